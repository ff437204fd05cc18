/*
 * Stores a percentage markup for one bill item type under an account classification; consultation
 * items are priced through ConsultationMarkupImpl instead. getMarkupTemplate builds a blank markup
 * for each bill item type except CONSULTATION, ready for a caller to fill in and attach, and
 * BY_CLASSIFICATION loads the saved ones for an account classification.
 */
package com.velrotro.hims.model.organisation.markup;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.AccountClassification;
import com.velrotro.hims.model.patient.billing.BillItemType;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "service_markup")
@NamedQueries(
    {@NamedQuery(name = ServiceMarkupImpl.BY_CLASSIFICATION,
        query = "select s from ServiceMarkupImpl s where s.accountClassification=:classification")})
public class ServiceMarkupImpl extends Model implements ServiceMarkup {

    // Needs an AccountClassification bound as "classification".
    public static final String BY_CLASSIFICATION = "ServiceMarkupImpl.BY_CLASSIFICATION";

    // Stored as the constant's name, so renaming a BillItemType constant leaves old rows
    // unreadable.
    @Enumerated(EnumType.STRING)
    private BillItemType service;


    private Double percentage;

    // AccountClassificationImpl's markups list names this field in mappedBy, so the field name
    // must not change.
    @ManyToOne(targetEntity = AccountClassificationImpl.class, fetch = FetchType.LAZY)
    private AccountClassification accountClassification;

    public ServiceMarkupImpl() {
    }

    public ServiceMarkupImpl(BillItemType service) {
        super();
        this.service = service;
    }

    /**
     * Gets the percentage.
     *
     * @return returns the percentage
     */
    public Double getPercentage() {
        return percentage;
    }

    /**
     * Sets the percentage.
     *
     * @param percentage The percentage to set.
     */
    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    /**
     * Gets the service.
     *
     * @return returns the service
     */
    public BillItemType getService() {
        return service;
    }

    /**
     * Sets the service.
     *
     * @param service The service to set.
     */
    public void setService(BillItemType service) {
        this.service = service;
    }

    /**
     * Gets the accountClassification.
     *
     * @return returns the accountClassification
     */
    public AccountClassification getAccountClassification() {
        return accountClassification;
    }

    /**
     * Sets the accountClassification.
     *
     * @param accountClassification The accountClassification to set.
     */
    public void setAccountClassification(AccountClassification accountClassification) {
        this.accountClassification = accountClassification;
    }

    // Builds a new, unsaved list on each call, in BillItemType declaration order; if the enum has
    // five constants including CONSULTATION, the result holds four markups, each with a null
    // percentage and a null account classification.
    public static List<ServiceMarkup> getMarkupTemplate() {
        List<ServiceMarkup> markups = new LinkedList<ServiceMarkup>();
        for (BillItemType type : BillItemType.values()) {
            // CONSULTATION is skipped because consultation markups are kept per consultation
            // classification in ConsultationMarkupImpl.
            if (type != BillItemType.CONSULTATION) {
                ServiceMarkup markup = new ServiceMarkupImpl(type);
                markups.add(markup);
            }
        }
        return markups;
    }


}
