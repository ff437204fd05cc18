/*
 * Adds a diagnosis type, a status and a new-diagnosis flag to the inherited observation state. As
 * a mapped superclass, its columns repeat in each concrete subclass's own table.
 */
package com.velrotro.hims.model.clinical.activity;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;

/**
 * Mapped superclass of the diagnosis entities: type, status and the new-diagnosis flag.
 */
@MappedSuperclass
public abstract class DefaultDiagnosis extends DefaultObservation implements Diagnosis {

    private static final long serialVersionUID = 1L;

    /**
     * Both enums are stored by constant name, so renaming a DiagnosisType or DiagnosisStatus
     * constant breaks rows already saved.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "diagnosis_type")
    private DiagnosisType diagnosisType;

    @Enumerated(EnumType.STRING)
    @Column(name = "diagnosis_status")
    private DiagnosisStatus diagnosisStatus;

    /**
     * Primitive, so it reads false until it is set.
     */
    @Column(name = "diagnosis_new")
    private boolean diagnosisNew;

    /**
     * No-argument constructor that JPA needs to instantiate the concrete subclasses.
     */
    public DefaultDiagnosis() {
    }

    @Override
    public DiagnosisType getDiagnosisType() {
        return diagnosisType;
    }

    @Override
    public void setDiagnosisType(DiagnosisType diagnosisType) {
        this.diagnosisType = diagnosisType;
    }

    @Override
    public DiagnosisStatus getDiagnosisStatus() {
        return diagnosisStatus;
    }

    @Override
    public void setDiagnosisStatus(DiagnosisStatus diagnosisStatus) {
        this.diagnosisStatus = diagnosisStatus;
    }

    @Override
    public boolean isDiagnosisNew() {
        return diagnosisNew;
    }

    @Override
    public void setDiagnosisNew(boolean diagnosisNew) {
        this.diagnosisNew = diagnosisNew;
    }
}
