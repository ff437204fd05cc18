/*
 * Holds a percentage markup that one account classification applies to the consultation products
 * of one consultation classification. The two lazy many-to-one links make each row a pairing of
 * those two records, and AccountClassificationImpl maps the reverse side through the
 * accountClassification field. The named queries fetch the markups of one account classification,
 * all markups ordered by consultation type, or the markup matching a product's serviceId for a
 * given account classification.
 */
package com.velrotro.hims.model.organisation.markup;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.organisation.AccountClassification;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "consultation_markup")
@NamedQueries({
    // Needs an AccountClassification bound as "classification"; the order of results is not fixed.
    @NamedQuery(name = ConsultationMarkupImpl.BY_CLASSIFICATION,
        query = "select s from ConsultationMarkupImpl s where s.accountClassification=:classification"),
    @NamedQuery(name = ConsultationMarkupImpl.ALL_MARKUP,
        query = "select s from ConsultationMarkupImpl s order by s.consultationClassification.consultationType"),
    @NamedQuery(name = ConsultationMarkupImpl.BY_CONSULTATION_CODE,
        query = "select s from ConsultationMarkupImpl s, in(s.consultationClassification.consultations) c where "
            + "c.serviceId=:serviceId and s.accountClassification=:accountClassification")})

public class ConsultationMarkupImpl extends Model implements ConsultationMarkup {

    public static final String BY_CLASSIFICATION = "ConsultationMarkupImpl.BY_CLASSIFICATION";
    public static final String ALL_MARKUP = "ConsultationMarkupImpl.ALL_MARKUP";

    // Needs "serviceId" and "accountClassification"; it walks from the markup through its
    // classification's consultations, so one markup comes back once for each listed product with
    // that serviceId, and none if no product matches.
    public static final String BY_CONSULTATION_CODE = "ConsultationMarkupImpl.BY_CONSULTATION_CODE";

    @ManyToOne(targetEntity = ConsultationClassificationImpl.class, fetch = FetchType.LAZY)
    @Index(name = "idx_consultation_markup_classification")
    private ConsultationClassification consultationClassification;

    // Stays null until set; no range or null check is made here.
    private Double percentage;

    // AccountClassificationImpl names this field in its mappedBy, so the field name must not
    // change; that side cascades REMOVE, so deleting an account classification deletes these
    // markups.
    @ManyToOne(targetEntity = AccountClassificationImpl.class, fetch = FetchType.LAZY)
    @Index(name = "idx_consultation_account_classification")
    private AccountClassification accountClassification;

    // Needed by JPA to build instances when loading rows.
    public ConsultationMarkupImpl() {

    }

    // Percentage and account classification stay null for the caller to fill in before saving.
    public ConsultationMarkupImpl(ConsultationClassification consultationClassification) {
        super();
        this.consultationClassification = consultationClassification;
    }

    /**
     * Gets the consultationClassification.
     *
     * @return returns the consultationClassification
     */
    public ConsultationClassification getConsultationClassification() {
        return consultationClassification;
    }

    /**
     * Sets the consultationClassification.
     *
     * @param consultationClassifications The consultationClassification to set.
     */
    public void setConsultationClassification(ConsultationClassification consultationClassifications) {
        this.consultationClassification = consultationClassifications;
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


}
