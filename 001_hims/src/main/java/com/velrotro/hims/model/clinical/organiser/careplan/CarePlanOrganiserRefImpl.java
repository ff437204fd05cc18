/*
 * Persists a link from one care plan framework content to one organiser, stored in
 * care_plan_organiser_ref. It offers the same two named lookups as the consumable variant: by the
 * content's concept id or by the content entity. The organiser is mapped to OrganiserImpl because
 * the field's declared type is the Organiser interface. Both associations use JPA's default eager
 * fetch for many-to-one.
 */
package com.velrotro.hims.model.clinical.organiser.careplan;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.organiser.Organiser;
import com.velrotro.hims.model.clinical.organiser.OrganiserImpl;
import com.velrotro.hims.terminology.model.careplan.CarePlanFrameworkContent;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "care_plan_organiser_ref")
@NamedQueries({
        // Navigating frameworkContent.frameworkContentConceptId joins to the content, so a link
        // whose content is null never matches this query.
        @NamedQuery(name = CarePlanOrganiserRefImpl.FIND_BY_FWK_CONTENT_CONCID, query = "Select ref from CarePlanOrganiserRefImpl ref where ref.frameworkContent.frameworkContentConceptId=:conceptId"),
        @NamedQuery(name = CarePlanOrganiserRefImpl.FIND_BY_FWKCONTENT, query = "Select ref from CarePlanOrganiserRefImpl ref where ref.frameworkContent=:frameworkContent")

})
public class CarePlanOrganiserRefImpl extends Model  implements CarePlanOrganiserRef {

    private static final long serialVersionUID = -5069282241659155845L;

    public static final String FIND_BY_FWK_CONTENT_CONCID = "careplan.CarePlanOrganiserRefImpl.FIND_BY_FWK_CONTENT_CONCID";
    public static final String FIND_BY_FWKCONTENT = "careplan.CarePlanOrganiserRefImpl.FIND_BY_FWKCONTENT";

    @ManyToOne
    private CarePlanFrameworkContent frameworkContent;

    /**
     * Attribute {@link organiser}
     */
    @ManyToOne(targetEntity = OrganiserImpl.class)
    private Organiser organiser;


    // No-argument constructor that JPA uses when it builds entities from rows.
    public CarePlanOrganiserRefImpl() {
        super();
    }

    // setId runs after super(), so the given id replaces whatever id the Model constructor left.
    public CarePlanOrganiserRefImpl(Serializable id, CarePlanFrameworkContent frameworkContent,
                                    Organiser organiser) {
        super();
        setId(id);
        this.frameworkContent = frameworkContent;
        this.organiser = organiser;
    }

    public CarePlanOrganiserRefImpl(CarePlanFrameworkContent frameworkContent,
                                    Organiser organiser) {
        super();
        this.frameworkContent = frameworkContent;
        this.organiser = organiser;
    }

    public CarePlanFrameworkContent getFrameworkContent() {
        return frameworkContent;
    }

    public void setFrameworkContent(CarePlanFrameworkContent frameworkContent) {
        this.frameworkContent = frameworkContent;
    }

    // Returns the organiser as its interface type, which is what CarePlanOrganiserRef requires.
    @Override
    public Organiser getOrganiser() {
        return this.organiser;
    }


    public void setOrganiser(Organiser organiser) {
        this.organiser = organiser;
    }




}
