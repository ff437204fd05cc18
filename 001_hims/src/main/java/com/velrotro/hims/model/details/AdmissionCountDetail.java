/*
 * Holds admission figures for one department: an admission status, a department, and per-ward
 * AdmissionsState rows from which waiting and admitted totals are summed. Callers pass ward rows
 * to addWardDetails, which appends them to wardDetails and recomputes both totals. The plain
 * setters and setWardDetails store values without recomputing anything.
 */
package com.velrotro.hims.model.details;

import com.velrotro.hims.model.clinical.activity.encounter.summary.AdmissionsState;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.patient.AdmissionStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdmissionCountDetail implements Serializable {
    private AdmissionStatus admissionStatus;
    private Department department;
    private long admittedCount;
    private long waitingCount;
    /**
     * Starts empty so that addWardDetails can append to it without a null check.
     */
    private List<AdmissionsState> wardDetails = new ArrayList<>();

    public AdmissionStatus getAdmissionStatus() {
        return admissionStatus;
    }

    public void setAdmissionStatus(AdmissionStatus admissionStatus) {
        this.admissionStatus = admissionStatus;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public long getAdmittedCount() {
        return admittedCount;
    }

    public void setAdmittedCount(long admittedCount) {
        this.admittedCount = admittedCount;
    }

    public long getWaitingCount() {
        return waitingCount;
    }

    public void setWaitingCount(long waitingCount) {
        this.waitingCount = waitingCount;
    }

    public List<AdmissionsState> getWardDetails() {
        return wardDetails;
    }

    /**
     * Appends the rows, resets both totals to zero, then sums counts by status over the rows
     * passed in this call; rows with any other status add to neither total. Example: WAITING 3,
     * ADMITTED 5, WAITING 2 gives waitingCount 5 and admittedCount 5. A null or empty argument
     * leaves zero in both totals.
     */
    public void addWardDetails(List<AdmissionsState> wardDetails) {
        if (wardDetails == null || wardDetails.isEmpty()) {
            wardDetails = new ArrayList<>();
        }
        this.wardDetails.addAll(wardDetails);
        waitingCount = 0;
        admittedCount = 0;

        for (AdmissionsState admissionsState : wardDetails) {
            if (admissionsState.getAdmissionStatus().equals(AdmissionStatus.WAITING)) {
                waitingCount += admissionsState.getCount();
            }
            if (admissionsState.getAdmissionStatus().equals(AdmissionStatus.ADMITTED)) {
                admittedCount += admissionsState.getCount();
            }
        }
    }

    public void setWardDetails(List<AdmissionsState> wardDetails) {
        this.wardDetails = wardDetails;
    }
}
