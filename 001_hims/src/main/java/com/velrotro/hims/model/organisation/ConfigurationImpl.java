/*
 * Stores one named setting for either a healthcare enterprise or a treatment facility, keeping
 * both the key and the value as plain strings along with an optional sharing group, and records
 * its revisions through Envers. The named queries find settings by owner, or by owner plus key
 * string. After a load, init turns the stored key string into a ConfigurationKey constant held
 * only in memory. getValue uses that constant to read the string value as a typed result, so it
 * only works once init or setConfigurationKey has filled it in.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;

import javax.annotation.PostConstruct;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PostLoad;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;

@Audited
@Entity
@Table(name = "configuration")
@NamedQueries({
    // Each query matches on one owner side only; configKey is compared as the stored string, so
    // the key passed in must match it exactly.
    @NamedQuery(name = ConfigurationImpl.ALL_BY_ENTERPRISE, query = "Select c from ConfigurationImpl c where c.healthcareEnterprise =:enterprise"),
    @NamedQuery(name = ConfigurationImpl.ALL_BY_FACILITY, query = "Select c from ConfigurationImpl c where c.treatmentFacility =:facility"),
    @NamedQuery(name = ConfigurationImpl.FIND_BY_FACILITY_CONFKEY, query = "Select c from ConfigurationImpl c where c.treatmentFacility= :facility and c.configKey=:configKey"),
    @NamedQuery(name = ConfigurationImpl.FIND_BY_ENTERPRISE_CONFKEY, query = "Select c from ConfigurationImpl c where c.healthcareEnterprise =:enterprise and c.configKey=:configKey")
})
public class ConfigurationImpl extends Model implements Configuration {

	private static final long serialVersionUID = 7471294536123458294L;
	
	// Callers pass these names to createNamedQuery; each must match the name given in the
	// @NamedQuery list above.
	public static final String ALL_BY_FACILITY = "ConfigurationImpl.ALL_BY_FACILITY";
	
	public static final String ALL_BY_ENTERPRISE = "ConfigurationImpl.ALL_BY_ENTERPRISE";
	
	public static final String FIND_BY_FACILITY_CONFKEY = "ConfigurationImpl.FIND_BY_FACILITY_CONFKEY";
	
	public static final String FIND_BY_ENTERPRISE_CONFKEY = "ConfigurationImpl.FIND_BY_ENTERPRISE_CONFKEY";

	// Must match a ConfigurationKey constant name exactly, including case, for init to resolve it.
	@Column(name = "config_key")
	private String configKey;
	
	// Kept as raw text; only getValue interprets it, and only for YES_NO keys.
	@Column(name = "config_value")
	private String configValue;
	
	// Persisted as the enum constant's name, so renaming a ShareableGroup constant leaves existing
	// rows unreadable.
	@Enumerated (EnumType.STRING)
	@Column(name="shareable_group")
	private ShareableGroup shareableGroup;
	
	@ManyToOne(targetEntity = HealthcareEnterpriseImpl.class)
	@JoinColumn(name="healthcare_enterprise_id")
	@Index(name = "IDX_CONF_HEAL_ENT")
	private HealthcareEnterprise healthcareEnterprise;
	
	@ManyToOne(targetEntity = TreatmentFacilityImpl.class)
	@JoinColumn(name="treatment_facility_id")
	@Index(name = "IDX_TREATMENT_FACILITY")
	private TreatmentFacility treatmentFacility;
	
	// Not persisted; derived from configKey by init, or set directly by setConfigurationKey.
	@Transient
	private ConfigurationKey configurationKey;
	
	@PostLoad
	@PostConstruct
	public void init() {
		try {
			// valueOf throws IllegalArgumentException for an unknown name and NullPointerException
			// for a null key; both are caught, so configurationKey keeps its previous value (null
			// on a freshly loaded row). For example, a key "foo" leaves it null and getValue
			// returns null.
			this.configurationKey = ConfigurationKey.valueOf(configKey);
		}catch(Exception x) {
			
		}
	}
	
	public String getConfigKey() {
		return configKey;
	}

	// Does not update configurationKey; call init or setConfigurationKey afterwards if getValue
	// must reflect the new key.
	public void setConfigKey(String configKey) {
		this.configKey = configKey;
	}

	public String getConfigValue() {
		return configValue;
	}

	public void setConfigValue(String configValue) {
		this.configValue = configValue;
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

	public ConfigurationKey getConfigurationKey() {
		return configurationKey;
	}

	// Changes only the in-memory key; configKey, which is what gets persisted, is left as it was.
	public void setConfigurationKey(ConfigurationKey configurationKey) {
		this.configurationKey = configurationKey;
	}
	
	// Returns a Boolean for YES_NO keys and null in every other case. For example, value "yes"
	// gives true, "Y" gives false, and a key of any other value type gives null.
	public Object getValue() {
		if(this.configValue == null)
			return null;
		
		if(this.configurationKey == null)
			return null;
		
		if(this.configurationKey.getValueType() == ConfigurationKey.ValueType.YES_NO) {
			if(this.configValue.equalsIgnoreCase("YES"))
				return true;
			else return false;
		}
		
		return null;
	}
}
