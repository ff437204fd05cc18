/*
 * Holds one attendance label with an optional date, and builds a blank four-row attendance
 * template.
 */
package com.velrotro.hims.model.details;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ServicePositionDetail implements Serializable {
    private String attendance;
    private Date attendanceDate;

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public Date getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(Date attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    /**
     * Returns a new list on each call, so callers can fill in dates without touching other
     * templates. Labels are taken from the array in order, and the loop bound of 4 must not exceed
     * the array length or indexing throws.
     */
    public static List<ServicePositionDetail> getTemplate() {
        String[] attendanceChronology = {"1st Visit/Admission", "2nd Visit/Admission", "3rd Visit", "4th Visit"};

        List<ServicePositionDetail> servicePositionDetailsList = new LinkedList<ServicePositionDetail>();
        for (int i = 0; i < 4; i++) {
            ServicePositionDetail servicePositionDetail = new ServicePositionDetail();
            servicePositionDetail.setAttendance(attendanceChronology[i]);
            servicePositionDetail.setAttendanceDate(null);
            servicePositionDetailsList.add(servicePositionDetail);
        }
        return servicePositionDetailsList;
    }
}
