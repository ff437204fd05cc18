/*
 * Links one NHIS procedure to a list of ICD-10 codes, both fetched lazily. The named queries
 * return all mappings, count them, or find those whose procedure has a procedureGdrg equal to the
 * bound parameter.
 */
package com.velrotro.hims.model.nhis;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.xml.bridges.ICD10CM.Code;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "nhis_procedure_icd10_mapping")
@NamedQueries(value = {
        @NamedQuery(name = NhisProcedureICD10Mapping.ALL, query = "Select o from NhisProcedureICD10Mapping o"),
        @NamedQuery(name = NhisProcedureICD10Mapping.COUNT, query = "Select count(o) from NhisProcedureICD10Mapping o"),
        @NamedQuery(name = NhisProcedureICD10Mapping.BY_NHIS_PROCEDURE, query = "Select o from NhisProcedureICD10Mapping o where o.nHISProcedure.procedureGdrg=:procedureGdrg")
})
public class NhisProcedureICD10Mapping extends Model {
    public static final String ALL = "NhisProcedureICD10Mapping.ALL";
    public static final String COUNT = "NhisProcedureICD10Mapping.COUNT";
    public static final String BY_NHIS_PROCEDURE = "NhisProcedureICD10Mapping.BY_NHIS_PROCEDURE";

    // Lazy, so it is loaded on first access within a session; the BY_NHIS_PROCEDURE query filters
    // through it on the procedure's code.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "nhis_procedure")
    private NHISProcedure nHISProcedure;

    @ManyToMany(fetch = FetchType.LAZY)
    @JoinColumn(name = "icd_code")
    private List<Code> icdCode;

    // The id is set at construction from the inherited element id as a string, so a new mapping
    // carries an id before it is persisted.
    public NhisProcedureICD10Mapping() {
        setId(super.getElementId().toString());
    }

    public NHISProcedure getnHISProcedure() {
        return nHISProcedure;
    }

    public void setnHISProcedure(NHISProcedure nHISProcedure) {
        this.nHISProcedure = nHISProcedure;
    }

    public List<Code> getIcdCode() {
        return icdCode;
    }

    public void setIcdCode(List<Code> icdCode) {
        this.icdCode = icdCode;
    }
}
