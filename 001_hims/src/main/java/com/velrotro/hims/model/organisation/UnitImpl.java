/*
 * Maps a unit, with a code and a name, to the unit table under one sub-organisation, with changes
 * audited by Envers. Two named queries list the units of one sub-organisation, or of every
 * sub-organisation that belongs to a given organisation.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;

@Entity
@Table(name = "unit")
@Audited
@NamedQueries(value = {
    @NamedQuery(name = UnitImpl.BY_SUB_ORGANISATION, query = "select s from UnitImpl s where s.subOrganisation=:subOrganisation"),
    @NamedQuery(name = UnitImpl.BY_ORGANISATION, query = "select s from UnitImpl s where s.subOrganisation.organisation=:organisation")
})
public class UnitImpl extends Model implements Unit {

    private static final long serialVersionUID = -4716273490826250851L;

    // These values are the registered query names; BY_ORGANISATION binds organisation and reaches
    // it by joining through subOrganisation.
    public static final String BY_SUB_ORGANISATION = "UnitImpl.BY_SUB_ORGANISATION";
    public static final String BY_ORGANISATION = "UnitImpl.BY_ORGANISATION";

    @Column(name = "unit_code")
    private String unitCode;

    @Column(name = "unit_name")
    private String unitName;

    // A lazy link through the indexed sub_organisation foreign key; it must be loaded while a
    // persistence session is open before it is read later.
    @JoinColumn(name = "sub_organisation")
    @ManyToOne(targetEntity = SubOrganisationImpl.class, fetch = FetchType.LAZY)
    @Index(name="IDX_UNIT_SUBORG")
    private SubOrganisation subOrganisation;

    public String getUnitCode() {
	return unitCode;
    }

    public void setUnitCode(String unitCode) {
	this.unitCode = unitCode;
    }

    public String getUnitName() {
	return unitName;
    }

    public void setUnitName(String unitName) {
	this.unitName = unitName;
    }

    public SubOrganisation getSubOrganisation() {
	return subOrganisation;
    }

    public void setSubOrganisation(SubOrganisation subOrganisation) {
	this.subOrganisation = subOrganisation;
    }

    @Override
    public String toString() {
	return this.unitName;
    }
}
