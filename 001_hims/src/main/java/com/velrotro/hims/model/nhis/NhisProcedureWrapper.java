/*
 * Carries a procedure's code, name and tariff, with optional gender and age classes, as a plain
 * serializable value outside persistence. Its identity rests on the code alone.
 */
package com.velrotro.hims.model.nhis;

import com.velrotro.hims.model.patient.AgeClassImpl;
import com.velrotro.hims.model.personal.Gender;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public class NhisProcedureWrapper implements Serializable {

    private String procedureGdrg;
    private String procedureName;
    private Gender gender;
    private BigDecimal tariff;
    private String diagnosisGroup;
    /**
     * Starts empty rather than null; the constructor also leaves gender unset.
     */
    private List<AgeClassImpl> ageClasses = new LinkedList<AgeClassImpl>();

    public NhisProcedureWrapper(String procedureGdrg, String procedureName, BigDecimal tariff) {
        this.procedureGdrg = procedureGdrg;
        this.procedureName = procedureName;
        this.tariff = tariff;
    }

    public String getProcedureGdrg() {
        return procedureGdrg;
    }

    public void setProcedureGdrg(String procedureGdrg) {
        this.procedureGdrg = procedureGdrg;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public List<AgeClassImpl> getAgeClasses() {
        return ageClasses;
    }

    public void setAgeClasses(List<AgeClassImpl> ageClasses) {
        this.ageClasses = ageClasses;
    }


    public BigDecimal getTariff() {
        return tariff;
    }

    public void setTariff(BigDecimal tariff) {
        this.tariff = tariff;
    }


    /**
     * Only procedureGdrg is compared, so two wrappers with the same code but different names,
     * tariffs or age classes are equal, as are two with null codes; the class must match exactly,
     * so a subclass instance never equals one of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NhisProcedureWrapper that = (NhisProcedureWrapper) o;

        if (procedureGdrg != null ? !procedureGdrg.equals(that.procedureGdrg) : that.procedureGdrg != null)
            return false;

        return true;
    }

    /**
     * Hashes the code alone, with zero for a null code, in step with equals, so a hash set of
     * wrappers keeps one per code.
     */
    @Override
    public int hashCode() {
        return procedureGdrg != null ? procedureGdrg.hashCode() : 0;
    }


}
