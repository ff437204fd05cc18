package com.velrotro.hims.model.details;

import java.util.LinkedList;
import java.util.List;

public class AttendanceDetail extends ProcedureDetail {
    /**
     * Labels for the template rows; getAttendanceTemplate makes one row per entry, in this order.
     */
    private static String[] summary = {"1st Vist/Admission", "2nd Vist/Discharge", "3rd Vist", "4th Vist"};

    /**
     * Returns a new list of four rows on every call, with only the description set, so callers can
     * fill in and change the rows freely.
     */
    public static List<AttendanceDetail> getAttendanceTemplate() {
        List<AttendanceDetail> attendanceDetails = new LinkedList<>();
        AttendanceDetail attendanceDetail;

        for (String string : summary) {
            attendanceDetail = new AttendanceDetail();
            attendanceDetail.setDescription(string);
            attendanceDetails.add(attendanceDetail);
        }

        return attendanceDetails;
    }
}
