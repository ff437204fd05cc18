/*
 * Serializable value holder pairing a department ward with a count. The no-argument constructor
 * leaves ward null and count zero, while the two-argument one sets both at once.
 */
package com.velrotro.hims.model.details;

import com.velrotro.hims.model.organisation.DepartmentWard;

import java.io.Serializable;

public class AdmissionWardDetail implements Serializable {
    private DepartmentWard ward;
    private long count;

    public AdmissionWardDetail() {
    }

    public AdmissionWardDetail(DepartmentWard ward, long count) {
        this.ward = ward;
        this.count = count;
    }

    public DepartmentWard getWard() {
        return ward;
    }

    public void setWard(DepartmentWard ward) {
        this.ward = ward;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
