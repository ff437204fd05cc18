/*
 * Records one nurse's review of an encounter for a day and, optionally, a care shift, holding a
 * comment and a list of review groups, each tagged with a type. The typed group getters all
 * delegate to getCandidate, which scans reviewGroups for the first group of the requested type.
 * getComputedStart and getComputedEnd turn the review's day and shift into a concrete time window,
 * using appliesTo when set and otherwise reviewedOn, and overlaying the shift's start and end
 * clock times. The named queries fetch reviews by encounter, reviewer, day and shift, ordered by
 * day and then by shift order.
 */
package com.velrotro.hims.model.clinical.activity.nursing;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.activity.review.Review;
import com.velrotro.hims.model.clinical.activity.review.ReviewGroup;
import com.velrotro.hims.model.clinical.activity.review.ReviewGroupType;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.department.CareShift;
import com.velrotro.hims.model.organisation.department.CareShiftImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;
import org.joda.time.DateTime;

@Entity
@Table(name = "nursing_review")
@NamedQueries({
        // The left join keeps reviews with no shift in the results; they sort by day first and
        // then by the shift's shiftOrder.
        @NamedQuery(name = "NursingReview.FIND_BY_ENCOUNTER",
                query = "Select nr from NursingReview nr left join nr.shift s where nr.encounter=:encounter order by nr.appliesTo asc, s.shiftOrder asc"),
        @NamedQuery(name = "NursingReview.FIND_BY_ENCOUNTER_REVIEWER",
                query = "Select nr from NursingReview nr left join nr.shift s where nr.encounter=:encounter and nr.reviewer=:reviewer order by nr.appliesTo asc, s.shiftOrder asc"),
        @NamedQuery(name = "NursingReview.FIND_BY_ENCOUNTER_REVIEWER_DATE",
                query = "Select nr from NursingReview nr left join nr.shift s where nr.encounter=:encounter and nr.reviewer=:reviewer and date(nr.appliesTo) =:reviewDate order by nr.appliesTo, s.shiftOrder asc"),
        @NamedQuery(name = "NursingReview.FIND_BY_ENCOUNTER_REVIEWER_DATE_SHIFT",
                query = "Select nr from NursingReview nr where nr.encounter=:encounter and nr.reviewer=:reviewer and date(nr.appliesTo) =:reviewDate and nr.shift=:shift order by nr.appliesTo asc") })
public class NursingReview extends Model implements Review {

    // Each constant must match its @NamedQuery name exactly, since lookups use these strings.
    public final static String FIND_BY_ENCOUNTER = "NursingReview.FIND_BY_ENCOUNTER";
    public final static String FIND_BY_ENCOUNTER_REVIEWER = "NursingReview.FIND_BY_ENCOUNTER_REVIEWER";
    public final static String FIND_BY_ENCOUNTER_REVIEWER_DATE = "NursingReview.FIND_BY_ENCOUNTER_REVIEWER_DATE";
    public final static String FIND_BY_ENCOUNTER_REVIEWER_DATE_SHIFT = "NursingReview.FIND_BY_ENCOUNTER_REVIEWER_DATE_SHIFT";

    @ManyToOne(targetEntity = EncounterImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_NRS_REV_ENC")
    private Encounter encounter;

    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_NRS_REV_EMPL")
    private Employee reviewer;

    // Stored as a date only, so any time of day is dropped; the shift supplies the clock times in
    // the computed window.
    @Temporal(TemporalType.DATE)
    private Date appliesTo;

    // Defaults to the moment the object is built, which makes it the fallback reference day when
    // appliesTo is null.
    @Temporal(TemporalType.TIMESTAMP)
    private Date reviewedOn = new Date();

    @Column(columnDefinition = "TEXT")
    private String comment;

    // The group side owns the foreign key through its review field, so a group added here must
    // also have its review set; with orphanRemoval, removing a group from this list deletes it on
    // flush.
    @OneToMany(targetEntity = NursingReviewGroup.class, mappedBy = "review", cascade = { CascadeType.PERSIST,
            CascadeType.REFRESH, CascadeType.REMOVE }, fetch = FetchType.LAZY, orphanRemoval = true)
    private List<ReviewGroup> reviewGroups = new ArrayList<ReviewGroup>();

    @ManyToOne(targetEntity = CareShiftImpl.class, fetch = FetchType.LAZY)
    private CareShift shift;

    private Integer encounterDay;

    @Override
    public Encounter getEncounter() {
        return encounter;
    }

    @Override
    public void setEncounter(Encounter encounter) {
        this.encounter = encounter;
    }

    public Employee getReviewer() {
        return reviewer;
    }

    public void setReviewer(Employee reviewer) {
        this.reviewer = reviewer;
    }

    public Date getReviewedOn() {
        return reviewedOn;
    }

    public void setReviewedOn(Date reviewedOn) {
        this.reviewedOn = reviewedOn;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<ReviewGroup> getReviewGroups() {
        return reviewGroups;
    }

    public void setReviewGroups(List<ReviewGroup> reviewGroups) {
        this.reviewGroups = reviewGroups;
    }

    public ReviewGroup getAdmissionsGroup() {
        return getCandidate(ReviewGroupType.ADMISSION);
    }

    public ReviewGroup getCareActivitiesGroup() {
        return getCandidate(ReviewGroupType.CARE_ACTIVITY);
    }

    public ReviewGroup getDrugAdminGroup() {
        return getCandidate(ReviewGroupType.DRUG_ADMINISTRATION);
    }

    public ReviewGroup getFluidIoGroup() {
        return getCandidate(ReviewGroupType.FLUID_IO);
    }

    public ReviewGroup getLabTestGroup() {
        return getCandidate(ReviewGroupType.LAB_TEST);
    }

    public ReviewGroup getLabTestResultGroup() {
        return getCandidate(ReviewGroupType.LAB_RESULT);
    }

    public ReviewGroup getNursingNotesGroup() {
        return getCandidate(ReviewGroupType.NOTES);
    }

    public ReviewGroup getNursingExamsGroup() {
        return getCandidate(ReviewGroupType.NURSING_EXAMS);
    }

    public ReviewGroup getNursingHistoryGroup() {
        return getCandidate(ReviewGroupType.NURSING_HISTORY);
    }

    public ReviewGroup getRadiologyProcGroup() {
        return getCandidate(ReviewGroupType.RADIOLOGY_PROC);
    }

    public ReviewGroup getRadiologyProcResultGroup() {
        return getCandidate(ReviewGroupType.RADIOLOGY_PROC_RESULT);
    }

    public ReviewGroup getVitalSignsGroup() {
        return getCandidate(ReviewGroupType.VITAL_SIGNS);
    }

    public ReviewGroup getTherapeuticsGroup() {
        return getCandidate(ReviewGroupType.THERAPEUTIC_INSTRUCTIONS);
    }

    // Returns null when the list is null or empty, when target is null, or when no group matches;
    // if two groups share a type, the one earlier in the list wins. Group types are enum
    // constants, so equals here is identity.
    private ReviewGroup getCandidate(ReviewGroupType target) {
        if (getReviewGroups() == null || getReviewGroups().isEmpty()) {
            return null;
        }

        if (target == null) {
            return null;
        }

        for (ReviewGroup reviewGroup : getReviewGroups()) {
            if (reviewGroup.getGroupType().equals(target)) {
                return reviewGroup;
            }
        }

        return null;
    }

    public CareShift getShift() {
        return shift;
    }

    public void setShift(CareShift shift) {
        this.shift = shift;
    }

    public Date getAppliesTo() {
        return appliesTo;
    }

    public void setAppliesTo(Date appliesTo) {
        this.appliesTo = appliesTo;
    }

    public Integer getEncounterDay() {
        return encounterDay;
    }

    public void setEncounterDay(Integer encounterDay) {
        this.encounterDay = encounterDay;
    }

    // Takes the review day from appliesTo, or from reviewedOn when appliesTo is null, and with a
    // shift sets the clock to the shift's start hour and minute with seconds zeroed; without a
    // shift the reference date is returned as is. Example: appliesTo at midnight on day D and a
    // shift starting 07:30 give D 07:30:00.
    public Date getComputedStart() {
        DateTime referenceDate = null;

        if (appliesTo != null) {
            referenceDate = new DateTime(appliesTo);
        }
        else {
            referenceDate = new DateTime(reviewedOn);
        }

        if (getShift() != null) {
            DateTime start = new DateTime(getShift().getStartTime());

            referenceDate =
                    referenceDate.withHourOfDay(start.getHourOfDay()).withMinuteOfHour(start.getMinuteOfHour())
                            .withSecondOfMinute(0);
        }

        return referenceDate.toDate();
    }

    // Builds the end the same way from the shift's end time, then compares it with
    // getComputedStart to catch overnight shifts. Example: a 19:00 to 07:00 shift on day D has
    // start D 19:00 and a candidate end of D 07:00; the start is after that, so the end moves to
    // D+1 07:00. A 07:00 to 19:00 shift keeps D 19:00, and a shift with equal start and end times
    // yields an empty window.
    public Date getComputedEnd() {
        DateTime referenceDate = null;

        if (appliesTo != null) {
            referenceDate = new DateTime(appliesTo);
        }
        else {
            referenceDate = new DateTime(reviewedOn);
        }

        if (getShift() != null) {
            DateTime end = new DateTime(getShift().getEndTime());

            DateTime testReference =
                    referenceDate.withHourOfDay(end.getHourOfDay()).withMinuteOfHour(end.getMinuteOfHour())
                            .withSecondOfMinute(0);

            // A shift ending before it starts runs over into the next day
            if (getComputedStart().after(testReference.toDate())) {
                referenceDate =
                        referenceDate.plusDays(1).withHourOfDay(end.getHourOfDay()).withMinuteOfHour(end.getMinuteOfHour())
                                .withSecondOfMinute(0);
            }
            else {
                referenceDate = testReference;
            }
        }

        return referenceDate.toDate();
    }
}
