/*
 * Maps one row joining a diagnosis organiser to one code, with the pair kept unique by a table
 * constraint, and lets rows be queried by their organiser. The back-reference to the organiser is
 * left out of XML, so marshalling an organiser does not loop back through its containers. Equality
 * and hashing use the organiser and the code's codes id rather than the row id, matching the
 * unique pair.
 */
package com.velrotro.hims.model.clinical.organiser.nhis;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.xml.bridges.ICD10CM.Code;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "nhis_diagnosis_organiser_container", uniqueConstraints = @UniqueConstraint(columnNames = { "organiser_id",
                "code_id" }))
@NamedQueries({
                @NamedQuery(name = NHISDiagnosisOrganiserContainer.BY_NHIS_DIAGNOSIS_ORGANISER, query = "SELECT e FROM NHISDiagnosisOrganiserContainer e WHERE e.nhisDiagnosisOrganiser=:organiser") })
@XmlAccessorType(XmlAccessType.FIELD)
public class NHISDiagnosisOrganiserContainer extends Model
                implements Serializable {
        private static final long serialVersionUID = -7516425969804443810L;

        public static final String BY_NHIS_DIAGNOSIS_ORGANISER = "NHISDiagnosisOrganiserContainer.BY_NHIS_DIAGNOSIS_ORGANISER";

        @ManyToOne
        @JoinColumn(name = "organiser_id")
        @XmlTransient
        private NHISDiagnosisOrganiser nhisDiagnosisOrganiser;

        @ManyToOne
        @JoinColumn(name = "code_id")
        @XmlElement(type = Code.class)
        private Code code;

        // Copies the value from getElementId into the id as soon as the object is built, so the
        // row has an id before it is persisted.
        public NHISDiagnosisOrganiserContainer() {
                super();
                this.setId(super.getElementId());
        }

        public NHISDiagnosisOrganiser getNhisDiagnosisOrganiser() {
                return nhisDiagnosisOrganiser;
        }

        public void setNhisDiagnosisOrganiser(NHISDiagnosisOrganiser nhisDiagnosisOrganiser) {
                this.nhisDiagnosisOrganiser = nhisDiagnosisOrganiser;
        }

        public Code getCode() {
                return code;
        }

        public void setCode(Code code) {
                this.code = code;
        }

        @Override
        public int hashCode() {
                // With no organiser and no code, both terms hash to 0, giving 89 * (89 * 7 + 0) +
                // 0 = 55447.
                int hash = 7;
                hash = 89 * hash + Objects.hashCode(this.nhisDiagnosisOrganiser);
                hash = 89 * hash + Objects.hashCode(this.code == null ? null : this.code.getCodesId());
                return hash;
        }

        @Override
        public boolean equals(Object obj) {
                if (obj == null) {
                        return false;
                }
                if (getClass() != obj.getClass()) {
                        return false;
                }
                // The class check above rejects subclasses and other types, so this cast cannot
                // fail.
                final NHISDiagnosisOrganiserContainer other = (NHISDiagnosisOrganiserContainer) obj;
                if (!Objects.equals(this.nhisDiagnosisOrganiser, other.nhisDiagnosisOrganiser)) {
                        return false;
                }
                // Two containers holding different Code instances with the same codes id compare
                // equal; a null code only equals another null code.
                if (!Objects.equals(this.code == null ? null : this.code.getCodesId(),
                                other.code == null ? null : other.code.getCodesId())) {
                        return false;
                }
                return true;
        }

}
