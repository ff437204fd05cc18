/*
 * Builds bed-state rows for a ward report, where each inner Detail is one row naming a ward, an
 * admission status label, a count and a date grouping. setTemplate seeds dataList with a
 * zero-count row for every AdmissionStatus value, using getDetail to make each row. A report
 * therefore has every status present even where no data exists.
 */
package com.velrotro.hims.model.details;

import com.velrotro.hims.model.organisation.DepartmentWard;
import com.velrotro.hims.model.patient.AdmissionStatus;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class BedDetail extends FacilityDetail implements Serializable {
    /**
     * Rows accumulate here; setTemplate appends and never clears, so calling it twice for a ward
     * yields duplicate rows.
     */
    private List<Detail> dataList = new LinkedList<>();
    private Detail detail;

    /**
     * Creates a fresh Detail on every call and keeps it in the detail field, rather than returning
     * a stored one; Detail is an inner class and needs this enclosing instance.
     */
    public Detail getDetail() {
        detail = new BedDetail.Detail();
        return detail;
    }

    /**
     * ward must be non-null, since its ward name is read for every row. With three AdmissionStatus
     * values, for example, three rows are added, each labelled with the status plural and count 0.
     */
    public void setTemplate(Date date, DepartmentWard ward, String yearMonth) {

        for (AdmissionStatus status : AdmissionStatus.values()) {
            detail = this.getDetail();
            detail.setAdmissionStatus(status.getPlural());
            detail.setCount(0);
            detail.setWard(ward.getWardName());
            detail.setEncounterDate(date);
            detail.setYearMonthGroup(yearMonth);
            dataList.add(detail);
        }
    }

    public List<Detail> getDataList() {
        return dataList;
    }

    public void setDataList(List<Detail> dataList) {
        this.dataList = dataList;
    }

    /**
     * Non-static, so each row holds a reference to its BedDetail, which Java serialization writes
     * out along with the row.
     */
    public class Detail implements Serializable {
        private String ward;
        private String wardId;
        private String departmentName;
        private String admissionStatus;
        private String yearMonthGroup;
        private String dayInMonth;
        private long count;
        private Date encounterDate;

        public Detail() {
        }

        public Detail(String ward, String dayInMonth, String admissionStatus, long count) {
            this.ward = ward;
            this.dayInMonth = dayInMonth;

            this.admissionStatus = admissionStatus;
            this.count = count;
        }



        public String getWard() {
            return ward;
        }

        public void setWard(String ward) {
            this.ward = ward;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getAdmissionStatus() {
            return admissionStatus;
        }

        public void setAdmissionStatus(String admissionStatus) {
            this.admissionStatus = admissionStatus;
        }

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
        }

        public Date getEncounterDate() {
            return encounterDate;
        }

        public void setEncounterDate(Date encounterDate) {
            this.encounterDate = encounterDate;
        }

        public String getWardId() {
            return wardId;
        }

        public void setWardId(String wardId) {
            this.wardId = wardId;
        }

        public String getYearMonthGroup() {
            return yearMonthGroup;
        }

        public void setYearMonthGroup(String yearMonthGroup) {
            this.yearMonthGroup = yearMonthGroup;
        }

        public String getDayInMonth() {
            return dayInMonth;
        }

        public void setDayInMonth(String dayInMonth) {
            this.dayInMonth = dayInMonth;
        }
    }
}
