/*
 * Maps a title, with a code and a display name, to the title table and ties it to one
 * sub-organisation. Envers records every change. Two named queries list titles either for a given
 * sub-organisation or, by following that sub-organisation's organisation link, for a whole
 * organisation.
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
@Table(name = "title")
@Audited
@NamedQueries(value = {
    @NamedQuery(name = TitleImpl.BY_SUB_ORGANISATION, query = "select s from TitleImpl s where s.subOrganisation=:subOrganisation"),
    @NamedQuery(name = TitleImpl.BY_ORGANISATION, query = "select s from TitleImpl s where s.subOrganisation.organisation=:organisation")
})
public class TitleImpl extends Model implements Title {

    private static final long serialVersionUID = -4716273490826250851L;

    // These values are the registered query names. Callers bind subOrganisation or organisation
    // respectively, and the value they bind is an entity, since each is compared with an entity
    // path.
    public static final String BY_SUB_ORGANISATION = "TitleImpl.BY_SUB_ORGANISATION";
    public static final String BY_ORGANISATION = "TitleImpl.BY_ORGANISATION";

    @Column(name = "title_code")
    private String titleCode;

    @Column(name = "title_name")
    private String titleName;

    // The sub-organisation loads lazily through the sub_organisation foreign key, which carries
    // its own index; BY_ORGANISATION joins through this link.
    @JoinColumn(name = "sub_organisation")
    @ManyToOne(targetEntity = SubOrganisationImpl.class, fetch = FetchType.LAZY)
    @Index(name="IDX_TITLE_SUBORG")
    private SubOrganisation subOrganisation;

    public String getTitleCode() {
	return titleCode;
    }

    public void setTitleCode(String titleCode) {
	this.titleCode = titleCode;
    }

    @Override
    public String getTitleName() {
	return titleName;
    }

    public void setTitleName(String titleName) {
	this.titleName = titleName;
    }

    public SubOrganisation getSubOrganisation() {
	return subOrganisation;
    }

    public void setSubOrganisation(SubOrganisation subOrganisation) {
	this.subOrganisation = subOrganisation;
    }

    @Override
    public String toString() {
	return this.titleName;
    }
}
