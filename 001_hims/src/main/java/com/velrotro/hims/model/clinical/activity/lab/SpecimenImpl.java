/*
 * Persists a physical specimen as a JPA entity. It links the specimen to a patient, an encounter,
 * the employee who entered it, and the lab tests it is meant for. It stores several dates, a
 * unique barcode, a separate specimenId string, the type, the container and the volume. The named
 * queries look specimens up by type, patient, barcode, encounter, lab test, or the lab request of
 * any linked test. One query returns existing specimenId values that match a LIKE pattern, highest
 * first. The tests list must not be empty when validated and is cascaded, so saving a specimen
 * also saves its tests.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.labs.Specimen;
import com.velrotro.hims.model.clinical.labs.SpecimenContainerType;
import com.velrotro.hims.model.clinical.labs.SpecimenType;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.patient.PatientImpl;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;
import org.hibernate.validator.constraints.NotEmpty;

@Entity
@Table(name = "specimen")
@NamedQueries( {
    @NamedQuery(name=SpecimenImpl.BY_TYPE, query = "Select o from SpecimenImpl o where o.specimenType=:specimenType"),
    @NamedQuery(name=SpecimenImpl.BY_ALL, query = "Select o from SpecimenImpl o "),
    @NamedQuery(name=SpecimenImpl.BY_PATIENT, query = "Select o from SpecimenImpl o where o.patient=:patient"),
    @NamedQuery(name=SpecimenImpl.BY_BARCODE, query = "Select o from SpecimenImpl o where o.barcode=:barcode"),
    @NamedQuery(name = SpecimenImpl.BY_PATIENT_ORDERED_BY_DATE, query = "Select o from SpecimenImpl o where o.patient=:patient order by o.collectionDate desc"),
    @NamedQuery(name = SpecimenImpl.BY_ENCOUNTER, query = "Select o from SpecimenImpl o where o.encounter=:encounter "),
    @NamedQuery(name = SpecimenImpl.BY_PATIENT_BY_TYPE, query = "Select o from SpecimenImpl o where o.patient=:patient and o.specimenType =:specimenType"),
    @NamedQuery(name = SpecimenImpl.BY_LABTEST, query = "Select o from SpecimenImpl o join o.associatedLabTests test where test=:labTest"),
    @NamedQuery(name = SpecimenImpl.BY_LABREQUEST, query = "Select distinct(o) from SpecimenImpl o join o.associatedLabTests test where test.labRequest=:labRequest"),
    @NamedQuery(name = SpecimenImpl.LAST_SPECIMEN_ID, query = "Select o.specimenId from SpecimenImpl o where o.specimenId like :spcId order by o.specimenId desc")

})

public class SpecimenImpl extends Model implements Specimen {

    public static final String BY_ALL = "activity.SpecimenImpl.BY_ALL";
    public static final String BY_TYPE = "activity.SpecimenImpl.BY_TYPE";
    public static final String BY_PATIENT = "activity.SpecimenImpl.BY_PATIENT";
    public static final String BY_BARCODE = "activity.SpecimenImpl.BY_BARCODE";
    // Newest collection date first. The date is stored without time of day, so specimens collected
    // on the same day come back in no defined order among themselves.
    public static final String BY_PATIENT_ORDERED_BY_DATE = "activity.SpecimenImpl.BY_PATIENT_ORDERED_BY_DATE";
    public static final String BY_PATIENT_BY_TYPE = "activity.SpecimenImpl.BY_PATIENT_BY_TYPE";
    public static final String BY_ENCOUNTER = "activity.SpecimenImpl.BY_ENCOUNTER";
    // Matches any specimen whose linked tests include the given test. A test linked to several
    // specimens returns all of them.
    public static final String BY_LABTEST = "activity.SpecimenImpl.BY_LABTEST";
    // DISTINCT is needed because the join yields one row per matching test. Without it, a specimen
    // with three tests in the same request would appear three times.
    public static final String BY_LABREQUEST = "activity.SpecimenImpl.BY_LABREQUEST";
    // The caller supplies the LIKE pattern, and results are sorted as strings, descending. For
    // example, 'S-9' sorts above 'S-10', so the first row is the numerically largest only when the
    // numeric parts have equal width.
    public static final String LAST_SPECIMEN_ID = "activity.SpecimenImpl.LAST_SPECIMEN_ID";

    @Temporal(TemporalType.DATE)
    protected Date registrationDate;

    // Defaults to the day the object is created. TemporalType.DATE drops the time of day when the
    // value is stored.
    @Temporal(TemporalType.DATE)
    protected Date collectionDate=new Date();

    @Temporal(TemporalType.DATE)
    protected Date shipmentDate;

    @Temporal(TemporalType.DATE)
    protected Date fieldRegistrationDate;

    @ManyToOne(targetEntity = EmployeeImpl.class)
    protected Employee dataEntree;

    // Unique at the database level, so saving a second specimen with the same barcode fails on
    // flush.
    @Column(unique = true)
    protected String barcode;

    @Enumerated(value = EnumType.STRING)
    @Column(name = "specimen_type")
    protected SpecimenType specimenType;


    protected String fieldIdentifier;

    @ManyToOne(targetEntity = PatientImpl.class)
    @Index(name="IDX_PAT")
    protected Patient patient;

    protected Double volume;

    @Enumerated(EnumType.STRING)
    @Column(name = "container_type")
    protected SpecimenContainerType specimenContainerType;

    // Links through the specimen_lab_test table, where each (specimen, test) pair is unique.
    // Putting the same test in the list twice therefore fails on flush. @NotEmpty rejects a
    // specimen with no tests. CascadeType.ALL means removing a specimen also removes its linked
    // tests.
    @ManyToMany(targetEntity = LabTestImpl.class, cascade = {CascadeType.ALL}, fetch = FetchType.LAZY)
    @JoinTable(name = "specimen_lab_test", joinColumns = {
        @JoinColumn(name = "specimen_id")}, inverseJoinColumns = {
        @JoinColumn(name = "test_id")}, uniqueConstraints = @UniqueConstraint(columnNames = {"specimen_id",
        "test_id"}))
    @NotEmpty
    @NotNull
    protected List<LabTest> associatedLabTests = new LinkedList<>();

    // This is optional and has no index, unlike patient. BY_ENCOUNTER matches only specimens whose
    // encounter was set.
    @ManyToOne( targetEntity = EncounterImpl.class)
    protected Encounter encounter;

    // A text identifier kept apart from the database id and the barcode. Its format is whatever
    // callers write, which LAST_SPECIMEN_ID then searches by pattern.
    @Column(name = "specimen_id")
    private String specimenId;

    @Column(name = "unit_of_measure")
    private String unitOfMeasure;

    public Date getRegistrationDate() {
        return registrationDate;
    }

    public Date getCollectionDate() {
        return collectionDate;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Date getShipmentDate() {
        return shipmentDate;
    }

    public Date getFieldRegistrationDate() {
        return fieldRegistrationDate;
    }

    public Employee getDataEntree() {
        return dataEntree;
    }

    public SpecimenType getSpecimenType() {
        return specimenType;
    }

    public String getFieldIdentifier() {
        return fieldIdentifier;
    }

    @Override
    public Patient getPatient() {
        return patient;
    }

    public SpecimenContainerType getSpecimenContainerType() {
        return specimenContainerType;
    }

    public List<LabTest> getAssociatedLabTests() {
        return associatedLabTests;
    }

    public void setRegistrationDate(Date date) {
        registrationDate = date;
    }

    public void setCollectionDate(Date date) {
        collectionDate = date;
    }

    public void setShipmentDate(Date date) {
        shipmentDate = date;
    }

    public void setFieldRegistrationDate(Date date) {
        fieldRegistrationDate = date;
    }

    public void setDataEntree(Employee employee) {
        dataEntree = employee;
    }

    public void setSpecimenType(SpecimenType type) {
        specimenType = type;
    }

    public void setFieldIdentifier(String identifier) {
        fieldIdentifier = identifier;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public void setSpecimenContainerType(SpecimenContainerType containerType) {
        specimenContainerType = containerType;
    }

    public void setAssociatedLabTests(List<LabTest> tests) {
        // Swaps in the caller's list object, so later changes to that list are seen by this
        // entity. Null or empty lists fail validation.
        associatedLabTests = tests;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    @Override
    public Encounter getEncounter() {
        return encounter;
    }

    @Override
    public void setEncounter(Encounter encounter) {
        this.encounter = encounter;
    }

    public String getSpecimenId() {
        return specimenId;
    }

    public void setSpecimenId(String specimenId) {
        this.specimenId = specimenId;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

}
