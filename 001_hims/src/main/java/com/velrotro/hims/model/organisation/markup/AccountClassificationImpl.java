package com.velrotro.hims.model.organisation.markup;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.AccountClassification;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * FIND_ALL returns every classification sorted by name.
 */
@Entity
@Table(name = "account_classification")
@NamedQueries(
    {@NamedQuery(name = AccountClassificationImpl.FIND_ALL,
        query = "select a from AccountClassificationImpl a order by a.name")
    })
public class AccountClassificationImpl extends Model implements
    AccountClassification {

    /**
     * FIND_ALL constant.
     */
    public static final String FIND_ALL = "AccountClassificationImpl.FIND_ALL";

    private String code;
    private String name;
    // The markup's accountClassification field owns this link. Adding to this list alone does not
    // store the association. REMOVE cascades, so deleting a classification also deletes its
    // service markups.
    @OneToMany(fetch = FetchType.LAZY, targetEntity = ServiceMarkupImpl.class,
        cascade = {CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REMOVE, CascadeType.REFRESH}, mappedBy = "accountClassification")
    private List<ServiceMarkup> markups = new LinkedList<ServiceMarkup>();
    // Same ownership rule as the service markups. The markup's accountClassification must be set,
    // and deleting the classification removes these rows too.
    @OneToMany(fetch = FetchType.LAZY, targetEntity = ConsultationMarkupImpl.class,
        cascade = {CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REMOVE, CascadeType.REFRESH}, mappedBy = "accountClassification")
    private List<ConsultationMarkup> consultationMarkups = new LinkedList<ConsultationMarkup>();

    /**
     * Gets the code.
     *
     * @return returns the code
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the code.
     *
     * @param code The code to set.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Gets the name.
     *
     * @return returns the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name.
     *
     * @param name The name to set.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the markups.
     *
     * @return returns the markups
     */
    public List<ServiceMarkup> getMarkups() {
        return markups;
    }

    /**
     * Sets the markups.
     *
     * @param markups The markups to set.
     */
    public void setMarkups(List<ServiceMarkup> markups) {
        this.markups = markups;
    }

    /**
     * Gets the consultationMarkups.
     *
     * @return returns the consultationMarkups
     */
    public List<ConsultationMarkup> getConsultationMarkups() {
        return consultationMarkups;
    }

    /**
     * Sets the consultationMarkups.
     *
     * @param consultationMarkups The consultationMarkups to set.
     */
    public void setConsultationMarkups(List<ConsultationMarkup> consultationMarkups) {
        this.consultationMarkups = consultationMarkups;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Shows only the name, which is null until it is set.
        return name;
    }
}
