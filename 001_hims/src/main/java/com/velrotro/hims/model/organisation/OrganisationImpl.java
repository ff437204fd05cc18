/*
 * An audited JPA entity, stored in the organisation table, holding an organisation's code and
 * name. It can be looked up by code through BY_ORGANISATION_CODE.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.envers.Audited;

@Entity
@Table(name = "organisation")
@Audited
@NamedQueries(@NamedQuery(name = OrganisationImpl.BY_ORGANISATION_CODE, query = "select s from OrganisationImpl s where s.organisationCode=:code"))
public class OrganisationImpl extends Model implements Organisation {

    private static final long serialVersionUID = -4716273490826250851L;

    public static final String BY_ORGANISATION_CODE = "OrganisationImpl.BY_ORGANISATION_CODE";

    /**
     * The column names are taken exactly as written in the annotations, so the database schema
     * must use these same names.
     */
    @Column(name = "organisatioin_code")
    private String organisationCode;

    @Column(name = "organisatioin_name")
    private String organisationName;

    public String getOrganisationCode() {
        return organisationCode;
    }

    public void setOrganisationCode(String organisatioinCode) {
        this.organisationCode = organisatioinCode;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisatioinName) {
        this.organisationName = organisatioinName;
    }

    /**
     * Returns the code rather than the name, and returns null if no code has been set.
     */
    @Override
    public String toString() {
        return this.organisationCode;
    }

}
