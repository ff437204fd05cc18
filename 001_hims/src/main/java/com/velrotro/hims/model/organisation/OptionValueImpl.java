/*
 * A JPA entity, stored in the option_values table, for one named choice belonging to an option
 * type. It is scoped to a healthcare enterprise and a treatment facility and carries a shareable
 * group. Callers run the named queries through the constants to fetch every option, the names for
 * a type, the names for a type within one enterprise, or every option of an enterprise.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "option_values")
@NamedQueries({
    @NamedQuery(name = OptionValueImpl.ALL, query = "Select e from OptionValueImpl e"),
    @NamedQuery(name = OptionValueImpl.VALUES_BY_OPTION_TYPE, query = "Select e.optionName from OptionValueImpl e WHERE e.optionType =:optionType"),
    @NamedQuery(name = OptionValueImpl.OPTION_NAMES_BY_ENTERPRISE, query = "Select e.optionName from OptionValueImpl e WHERE e.optionType =:optionType and e.healthcareEnterprise =:healthcareEnterprise ORDER BY e.optionName"),
    @NamedQuery(name = OptionValueImpl.ALL_BY_ENTERPRISE, query = "Select e from OptionValueImpl e WHERE e.healthcareEnterprise =:healthcareEnterprise"),})
public class OptionValueImpl extends Model implements OptionValue {

    // The query is registered under this value, not under the constant's name, so callers must
    // refer to it through the constant.
    public static final String ALL = "OptionValueImpl.FIND_ALL";
    public static final String VALUES_BY_OPTION_TYPE = "OptionValueImpl.VALUES_BY_OPTION_TYPE";
    public static final String OPTION_NAMES_BY_ENTERPRISE = "OptionValueImpl.OPTION_NAMES_BY_ENTERPRISE";
    public static final String ALL_BY_ENTERPRISE = "OptionValueImpl.ALL_BY_ENTERPRISE";
    private static final long serialVersionUID = 3909348710928185221L;
    @Column(name = "option_name")
    private String optionName;
    @Enumerated(EnumType.STRING)
    @Column(name = "option_type")
    private OptionType optionType;
    @Enumerated(EnumType.STRING)
    @Column(name = "shareable_group")
    private ShareableGroup shareableGroup;
    // No fetch type is given, so JPA's default eager fetch for @ManyToOne loads the enterprise
    // with each option.
    @ManyToOne(targetEntity = HealthcareEnterpriseImpl.class)
    @JoinColumn(name = "healthcare_enterprise_id")
    @Index(name = "IDX_OPT_VAL_HEAL_ENT")
    private HealthcareEnterprise healthcareEnterprise;
    // This also uses the eager default, so loading an option loads its facility too.
    @ManyToOne(targetEntity = TreatmentFacilityImpl.class)
    @JoinColumn(name = "treatment_facility_id")
    @Index(name = "IDX_OPT_VAL_TREATMENT_FACILITY")
    private TreatmentFacility treatmentFacility;

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public OptionType getOptionType() {
        return optionType;
    }

    public void setOptionType(OptionType optionType) {
        this.optionType = optionType;
    }

    public ShareableGroup getShareableGroup() {
        return shareableGroup;
    }

    public void setShareableGroup(ShareableGroup shareableGroup) {
        this.shareableGroup = shareableGroup;
    }

    @Override
    public HealthcareEnterprise getHealthcareEnterprise() {
        return healthcareEnterprise;
    }

    public void setHealthcareEnterprise(HealthcareEnterprise healthcareEnterprise) {
        this.healthcareEnterprise = healthcareEnterprise;
    }

    @Override
    public TreatmentFacility getTreatmentFacility() {
        return treatmentFacility;
    }

    public void setTreatmentFacility(TreatmentFacility treatmentFacility) {
        this.treatmentFacility = treatmentFacility;
    }

    // Returns the option name, which may be null.
    @Override
    public String toString() {
        return this.optionName;
    }

}
