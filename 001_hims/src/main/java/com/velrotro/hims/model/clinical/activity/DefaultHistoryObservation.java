/*
 * Holds the free-text and enum details of one history entry alongside the inherited observation
 * fields. Each field maps to a column of each concrete subclass's table and is set without any
 * checks. The constructors that take arguments set the organiser data type to STRING and record
 * the history element type. DefaultFindingsRecord.updateOtherHistories later reads that type and
 * otherHistoryType to group the OTHER_HISTORY entries.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.clinical.activity.attribute.Duration;
import com.velrotro.hims.model.clinical.activity.attribute.Occurence;
import com.velrotro.hims.model.clinical.organiser.OrganiserDataTypes;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;

/**
 * Mapped superclass of the history observations: the history section and the details of the
 * complaint. The concept name is the observation key, and the value is a string.
 */
@MappedSuperclass
public abstract class DefaultHistoryObservation extends DefaultObservation implements HistoryObservation {

    private static final long serialVersionUID = 1L;

    @Column(name = "course")
    private String course;
    /**
     * Stored by constant name, so renaming a Duration constant breaks rows already saved; the same
     * holds for historyElementType and occurence.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "duration")
    private Duration duration;
    /**
     * Integer, so an absent value stays null rather than becoming 0.
     */
    @Column(name = "duration_value")
    private Integer durationValue;
    @Column(name = "episodicity")
    private String episodicity;
    @Column(name = "severity")
    private String severity;
    /**
     * Only elements of type OTHER_HISTORY are grouped by
     * DefaultFindingsRecord.updateOtherHistories; elements of other types never appear in those
     * groups.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "history_element_type")
    private HistoryElementType historyElementType;
    @Column(name = "management")
    private String management;
    @Column(name = "dosage")
    private String dosage;
    @Column(name = "finding_site")
    private String findingSite;
    @Column(name = "laterality")
    private String laterality;
    @Column(name = "detail")
    private String detail;
    @Column(name = "occurence_value")
    private String occurenceValue;
    @Enumerated(EnumType.STRING)
    @Column(name = "occurence")
    private Occurence occurence;
    /**
     * Grouping key in updateOtherHistories. Elements with equal text share one list, and a null
     * key forms its own group, since LinkedHashMap allows null keys.
     */
    @Column(name = "other_history_type")
    private String otherHistoryType;

    /**
     * Leaves every field, including the data type that the other constructors pass up, to be
     * filled by JPA on load or by the setters.
     */
    public DefaultHistoryObservation() {
    }

    public DefaultHistoryObservation(String conceptCode, String conceptName,
            HistoryElementType historyElementType) {
        // Every history observation built through this constructor gets STRING as its data type;
        // callers cannot choose another.
        super(conceptCode, conceptName, OrganiserDataTypes.STRING);
        this.historyElementType = historyElementType;
    }

    public DefaultHistoryObservation(Serializable id, String conceptCode, String conceptName,
            HistoryElementType historyElementType) {
        // Runs the three-argument constructor first, then applies the id through setId. With
        // Model's setId an id of 7 is kept as "7", and because it is then non-null, Model.assignId
        // leaves it alone at persist.
        this(conceptCode, conceptName, historyElementType);
        setId(id);
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public Duration getDuration() {
        return duration;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    public Integer getDurationValue() {
        return durationValue;
    }

    public void setDurationValue(Integer durationValue) {
        this.durationValue = durationValue;
    }

    public String getEpisodicity() {
        return episodicity;
    }

    public void setEpisodicity(String episodicity) {
        this.episodicity = episodicity;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public HistoryElementType getHistoryElementType() {
        return historyElementType;
    }

    public void setHistoryElementType(HistoryElementType historyElementType) {
        this.historyElementType = historyElementType;
    }

    public String getManagement() {
        return management;
    }

    public void setManagement(String management) {
        this.management = management;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getFindingSite() {
        return findingSite;
    }

    public void setFindingSite(String findingSite) {
        this.findingSite = findingSite;
    }

    public String getLaterality() {
        return laterality;
    }

    public void setLaterality(String laterality) {
        this.laterality = laterality;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getOccurenceValue() {
        return occurenceValue;
    }

    public void setOccurenceValue(String occurenceValue) {
        this.occurenceValue = occurenceValue;
    }

    public Occurence getOccurence() {
        return occurence;
    }

    public void setOccurence(Occurence occurence) {
        this.occurence = occurence;
    }

    public String getOtherHistoryType() {
        return otherHistoryType;
    }

    public void setOtherHistoryType(String otherHistoryType) {
        this.otherHistoryType = otherHistoryType;
    }
}
