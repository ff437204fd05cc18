/*
 * Stores a grouping of consultation service products under one consultation type, kept as a row of
 * its own plus a join table that links it to the products. The named queries list every
 * classification by type, list the products filed under a given type by name, and find the
 * classifications that hold a given product. ConsultationMarkupImpl points at these records, so a
 * markup reaches every product in the linked list.
 */
package com.velrotro.hims.model.organisation.markup;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.product.ServiceProduct;
import com.velrotro.hims.model.product.ServiceProductImpl;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinTable;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "consultation_classification")
@NamedQueries({@NamedQuery(name = ConsultationClassificationImpl.ALL_CLASSIFICATIONS,
    query = "select s from ConsultationClassificationImpl s order by s.consultationType"),
    @NamedQuery(name = ConsultationClassificationImpl.BY_CONSULTATION_TYPE,
        query = "select s from ConsultationClassificationImpl c, in(c.consultations) s where "
            + "c.consultationType=:type order by s.name"),
    @NamedQuery(name = ConsultationClassificationImpl.BY_CONSULTATION,
        query = "select c from ConsultationClassificationImpl c, in(c.consultations) s where " + "s=:consultation"),})
public class ConsultationClassificationImpl extends Model implements ConsultationClassification {

    // Returns classification entities ordered by consultationType; because the type is stored as
    // its name, the sort is alphabetical by constant name.
    public static final String ALL_CLASSIFICATIONS = "ConsultationClassificationImpl.ALL_CLASSIFICATIONS";
    // Returns the ServiceProduct entries themselves and needs a parameter named "type"; if two
    // classifications share that type, products from both come back in one list.
    public static final String BY_CONSULTATION_TYPE = "ConsultationClassificationImpl.BY_CONSULTATION_TYPE";

    // Takes a ServiceProduct as "consultation" and returns every classification whose list
    // contains it, so a product filed in two lists yields two results.
    public static final String BY_CONSULTATION = "ConsultationClassificationImpl.BY_CONSULTATION";

    // Kept as the enum constant's name, so renaming a constant leaves existing rows unreadable
    // while reordering constants does not.
    @Enumerated(EnumType.STRING)
    @Column(name = "consultation_type")
    private ConsultationType consultationType;

    // Links through the classified_consultations join table; REMOVE is not cascaded, so deleting a
    // classification leaves its products in place.
    @OneToMany(targetEntity = ServiceProductImpl.class, fetch = FetchType.LAZY,
        cascade = {CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REFRESH})
    @JoinTable(name = "classified_consultations")
    private List<ServiceProduct> consultations = new LinkedList<ServiceProduct>();

    public ConsultationClassificationImpl() {
        super();
    }

    // The product list starts empty; the caller adds consultations afterwards.
    public ConsultationClassificationImpl(ConsultationType consultationType) {
        super();
        this.consultationType = consultationType;
    }

    /**
     * Gets the consultationType.
     *
     * @return returns the consultationType
     */
    public ConsultationType getConsultationType() {
        return consultationType;
    }

    /**
     * Sets the consultationType.
     *
     * @param serviceType The consultationType to set.
     */
    public void setConsultationType(ConsultationType serviceType) {
        this.consultationType = serviceType;
    }

    /**
     * Gets the consultations.
     *
     * @return returns the consultations
     */
    public List<ServiceProduct> getConsultations() {
        return consultations;
    }

    /**
     * Sets the consultations.
     *
     * @param consultations The consultations to set.
     */
    public void setConsultations(List<ServiceProduct> consultations) {
        this.consultations = consultations;
    }


}
