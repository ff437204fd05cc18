/*
 * Generic row container for grouped count reports. dataList holds Detail rows, each keyed by a
 * year-month group, three row groups, a row header, a second column group and a gender, and each
 * carrying a count. The copy constructor lets a caller clone an existing row, then change some
 * keys or the count without altering the source.
 */
package com.velrotro.hims.model.details;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class DefaultTemplateDetail implements Serializable {
    /**
     * Starts as an empty LinkedList. setDataList swaps in the caller's list, so later additions
     * made through getDataList go into that list.
     */
    private List<Detail> dataList = new LinkedList<>();

    /**
     * Non-static inner class, so a row is made through an existing DefaultTemplateDetail, as in
     * template.new Detail(), and carries a reference to that instance.
     */
    public class Detail implements Serializable {
        private String yearMonthGroup;
        private String mainRowGroup;
        private String row2Group;
        private String rowHeader;
        private String row3Group;
        private String column2Group;
        private String gender;
        private long count;

        public Detail() {}

        /**
         * Copies all eight fields from detail. The strings are immutable, so the copy and the
         * source can be changed independently. A null argument throws NullPointerException.
         */
        public Detail(Detail detail) {
            this.count = detail.getCount();
            this.gender = detail.getGender();
            this.mainRowGroup = detail.getMainRowGroup();
            this.row2Group = detail.getRow2Group();
            this.rowHeader = detail.getRowHeader();
            this.row3Group = detail.getRow3Group();
            this.yearMonthGroup = detail.getYearMonthGroup();
            this.column2Group = detail.getColumn2Group();
        }

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getMainRowGroup() {
            return mainRowGroup;
        }

        public void setMainRowGroup(String mainRowGroup) {
            this.mainRowGroup = mainRowGroup;
        }

        public String getRow2Group() {
            return row2Group;
        }

        public void setRow2Group(String row2Group) {
            this.row2Group = row2Group;
        }

        public String getRowHeader() {
            return rowHeader;
        }

        public void setRowHeader(String rowHeader) {
            this.rowHeader = rowHeader;
        }

        public String getRow3Group() {
            return row3Group;
        }

        public void setRow3Group(String row3Group) {
            this.row3Group = row3Group;
        }

        public String getYearMonthGroup() {
            return yearMonthGroup;
        }

        public void setYearMonthGroup(String yearMonthGroup) {
            this.yearMonthGroup = yearMonthGroup;
        }

        public String getColumn2Group() {
            return column2Group;
        }

        public void setColumn2Group(String column2Group) {
            this.column2Group = column2Group;
        }
    }

    public List<Detail> getDataList() {
        return dataList;
    }

    public void setDataList(List<Detail> dataList) {
        this.dataList = dataList;
    }
}
