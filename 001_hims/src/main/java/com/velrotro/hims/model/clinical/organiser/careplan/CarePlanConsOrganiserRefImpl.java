/*
 * Persists a link from one care plan framework content to one consumable organiser, stored in
 * care_plan_cons_organiser_ref. The two named queries find links either by the content's concept
 * id, a path that joins through the content, or by the content entity itself. The organiser field
 * is typed as the Organiser interface, so its mapping names ConsumableOrganiser as the concrete
 * entity. That organiser is fetched lazily, so a link can be loaded without pulling its organiser.
 */
package com.velrotro.hims.model.clinical.organiser.careplan;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.organiser.ConsumableOrganiser;
import com.velrotro.hims.model.clinical.organiser.Organiser;
import com.velrotro.hims.terminology.model.careplan.CarePlanFrameworkContent;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "care_plan_cons_organiser_ref")
@NamedQueries({
        // The conceptId parameter is matched against the framework content's concept id, so
        // callers need not load the content first, and any number of links may match.
        @NamedQuery(name = CarePlanConsOrganiserRefImpl.FIND_BY_FWK_CONTENT_CONCID, query = "Select ref from CarePlanConsOrganiserRefImpl ref where ref.frameworkContent.frameworkContentConceptId=:conceptId"),
        @NamedQuery(name = CarePlanConsOrganiserRefImpl.FIND_BY_FWKCONTENT, query = "Select ref from CarePlanConsOrganiserRefImpl ref where ref.frameworkContent=:frameworkContent")

})
public class CarePlanConsOrganiserRefImpl extends Model  implements CarePlanOrganiserRef {

    private static final long serialVersionUID = -5069282241659155845L;

    public static final String FIND_BY_FWK_CONTENT_CONCID = "careplan.CarePlanConsOrganiserRefImpl.FIND_BY_FWK_CONTENT_CONCID";
    public static final String FIND_BY_FWKCONTENT = "careplan.CarePlanConsOrganiserRefImpl.FIND_BY_FWKCONTENT";

    // No fetch type is given, so JPA's default eager loading for many-to-one applies to the
    // framework content.
    @ManyToOne
    private CarePlanFrameworkContent frameworkContent;

    /**
     * Attribute {@link organiser}
     */
    @ManyToOne(targetEntity = ConsumableOrganiser.class, fetch = FetchType.LAZY)
    private Organiser organiser;


    // No-argument constructor that JPA uses when it builds entities from rows.
    public CarePlanConsOrganiserRefImpl() {
        super();
    }

    // setId runs after super(), so the given id replaces whatever id the Model constructor left.
    // The two-argument constructor below leaves that id untouched.
    public CarePlanConsOrganiserRefImpl(Serializable id, CarePlanFrameworkContent frameworkContent,
                                        Organiser organiser) {
        super();
        setId(id);
        this.frameworkContent = frameworkContent;
        this.organiser = organiser;
    }

    public CarePlanConsOrganiserRefImpl(CarePlanFrameworkContent frameworkContent,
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

    @Override
    public Organiser getOrganiser() {
        return this.organiser;
    }


    public void setOrganiser(Organiser organiser) {
        this.organiser = organiser;
    }




}
