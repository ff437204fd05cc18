package com.velrotro.hims.model.product.drug;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.attribute.Duration;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 
 * The PrescribingInfo used to store all the prescribing information of a specific {@link DrugConfiguration}.
 *
 */
@Entity
@Table(name = "prescribing_info")
@NamedQueries({
    // BY_INDICATION_TYPE joins the indications collection and returns Indication entities. It
    // needs both :type and :prescribingInfo bound. BY_PREGNANCY_USAGES selects the collection path
    // and yields PregnancyUsage entities.
    @NamedQuery(name = PrescribingInfo.BY_INDICATION_TYPE, query = "select i from PrescribingInfo p, in (p.indications) i where i.indicationType=:type and p=:prescribingInfo"),
    @NamedQuery(name = PrescribingInfo.BY_PREGNANCY_USAGES, query = "select p.pregnancyUsages from PrescribingInfo p where p=:prescribingInfo")
})
public class PrescribingInfo extends Model {
    /**
     * {@link NamedQuery} for {@link Indication} by {@link IndicationType}.
     */
    public static final String BY_INDICATION_TYPE = "PrescribingInfo.BY_INDICATION_TYPE";
    /**
     * {@link NamedQuery} for {@link PregnancyUsage} by {@link PrescribingInfo}.
     */
    public static final String BY_PREGNANCY_USAGES = "PrescribingInfo.BY_PREGNANCY_USAGES";
    /**
     * {@link Indication}s for {@link DrugConfiguration} prescribing.
     */
    @OneToMany(mappedBy = "prescribingInfo", orphanRemoval = true, fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,
            CascadeType.REMOVE, CascadeType.MERGE, CascadeType.REFRESH })
    private List<Indication> indications = new LinkedList<Indication>();
    /**
     * The {@link PregnancyUsage}s.
     */
    @OneToMany(mappedBy = "prescribingInfo", orphanRemoval = true, fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,
            CascadeType.REMOVE, CascadeType.MERGE, CascadeType.REFRESH })
    private List<PregnancyUsage> pregnancyUsages = new LinkedList<PregnancyUsage>();
    /**
     * Boolean used to store whether drug can be used during breastfeeding.
     */
    @Column(name = "use_during_breastfeeding")
    private boolean useDuringBreastfeeding = false;
    /**
     * Boolean used to store whether drug can be used among the elderly.
     */
    @Column(name = "use_among_elderly")
    private boolean useAmongElderly = false;
    /**
     * Boolean used to store whether drug to be taken WithMeal
     */
    @Column(name = "taken_with_meal")
    private boolean takenWithMeal = false;
    
    /**
     * The {@link Duration} same applies to all {@link Dosage}s
     */
    @Enumerated(EnumType.STRING)
    private Duration duration;
    
    /**
     * The interval between doses.
     */
    private Double interval;
    
    /**
     * Patient education text, stored as a large object.
     */
    @Lob
    @Column(name = "patient_education_info")
    private String patientEducationInfo;
    
    /**
     * @return the indications
     */
    public List<Indication> getIndications() {
        // This returns the live list. Because of orphanRemoval, an indication removed from it is
        // deleted on flush. A new element is linked only once its own prescribingInfo is set.
        return indications;
    }
    /**
     * @param indications the indications to set
     */
    public void setIndications(List<Indication> indications) {
        // On a managed entity, clear and refill the existing list instead of passing a new one.
        // Hibernate rejects an orphan-removal collection that is no longer referenced.
        this.indications = indications;
    }
    /**
     * @return the pregnancyUsages
     */
    public List<PregnancyUsage> getPregnancyUsages() {
        return pregnancyUsages;
    }

    /**
     * @param pregnancyUsages the pregnancyUsages to set
     */
    public void setPregnancyUsages(List<PregnancyUsage> pregnancyUsages) {
        this.pregnancyUsages = pregnancyUsages;
    }

    /**
     * @return the useDuringBreastfeeding
     */
    public boolean isUseDuringBreastfeeding() {
        // The three flags are primitive booleans, so a row that was never set reads as false.
        return useDuringBreastfeeding;
    }
    /**
     * @param useDuringBreastfeeding the useDuringBreastfeeding to set
     */
    public void setUseDuringBreastfeeding(boolean useDuringBreastfeeding) {
        this.useDuringBreastfeeding = useDuringBreastfeeding;
    }
    /**
     * @return the useAmongElderly
     */
    public boolean isUseAmongElderly() {
        return useAmongElderly;
    }
    /**
     * @param useAmongElderly the useAmongElderly to set
     */
    public void setUseAmongElderly(boolean useAmongElderly) {
        this.useAmongElderly = useAmongElderly;
    }
    /**
     * @return the takenWithMeal
     */
    public boolean isTakenWithMeal() {
        return takenWithMeal;
    }
    /**
     * @param takenWithMeal the takenWithMeal to set
     */
    public void setTakenWithMeal(boolean takenWithMeal) {
        this.takenWithMeal = takenWithMeal;
    }
    /**
     * @return the duration
     */
    public Duration getDuration() {
        // The duration is stored by enum constant name and may be null.
        return duration;
    }

    /**
     * @param duration the duration to set
     */
    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    /**
     * @return the patientEducationInfo
     */
    public String getPatientEducationInfo() {
        // The text is mapped as @Lob, so it is not limited to a normal column length.
        return patientEducationInfo;
    }

    /**
     * @param patientEducationInfo the patientEducationInfo to set
     */
    public void setPatientEducationInfo(String patientEducationInfo) {
        this.patientEducationInfo = patientEducationInfo;
    }
    /**
     * @return the interval
     */
    public Double getInterval() {
        // The interval may be null. The code fixes no unit for it.
        return interval;
    }

    /**
     * @param interval the interval to set
     */
    public void setInterval(Double interval) {
        this.interval = interval;
    }

 
}
