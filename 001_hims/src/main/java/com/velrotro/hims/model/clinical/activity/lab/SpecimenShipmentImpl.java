/*
 * Persists a batch of specimens sent together as a JPA entity. It records the shipping department,
 * the employee who entered it, the employee who received it, the optional external lab facility,
 * the transport note, the status and a unique barcode. The specimens are held in a one-to-many
 * list with no cascade, so each specimen has to be saved on its own. The named queries find
 * shipments by department, entering employee, status or receiving employee, or by barcode, or
 * return them all. The accessors for the receiver are getRecievedBy and setRecievedBy, and they
 * read and write the receivedBy field.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.labs.ShipmentStatus;
import com.velrotro.hims.model.clinical.labs.Specimen;
import com.velrotro.hims.model.clinical.labs.SpecimenShipment;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.DepartmentImpl;
import com.velrotro.hims.model.organisation.TreatmentFacility;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "specimen_shipment")
@NamedQueries({
    @NamedQuery(name = SpecimenShipmentImpl.BY_DEPARTMENT, query = "Select o from SpecimenShipmentImpl o where o.department=:department"),
    @NamedQuery(name = SpecimenShipmentImpl.BY_EMPLOYEE, query = "Select o from SpecimenShipmentImpl o where o.entree =:entree"),
    @NamedQuery(name = SpecimenShipmentImpl.BY_STATUS, query = "Select o from SpecimenShipmentImpl o where o.status=:status"), 
    @NamedQuery(name = SpecimenShipmentImpl.BY_ALL, query = "Select o from SpecimenShipmentImpl o"), 
    @NamedQuery(name = SpecimenShipmentImpl.BY_BARCODE, query = "Select o from SpecimenShipmentImpl o where o.barCode=:barcode"),
    @NamedQuery(name = SpecimenShipmentImpl.BY_RECEIVING_EMPLOYEE, query = "Select o from SpecimenShipmentImpl o where o.receivedBy=:receivedBy")
})


public class SpecimenShipmentImpl extends Model implements SpecimenShipment {
    
    public static final String BY_DEPARTMENT = "activity.SpecimenShipmentImpl.BY_DEPARTMENT";
    // Matches on the entree field, which is the employee who entered the shipment, using the
    // :entree parameter.
    public static final String BY_EMPLOYEE = "activity.SpecimenShipmentImpl.BY_EMPLOYEE";
    public static final String BY_STATUS = "activity.SpecimenShipmentImpl.BY_STATUS";
    public static final String BY_ALL="activity.SpecimenShipmentImpl.BY_BARCODE";
    public static final String BY_BARCODE="activity.SpecimenShipmentImpl.BY_ALL";
    // Matches on receivedBy, the field written by setRecievedBy.
    public static final String BY_RECEIVING_EMPLOYEE="activity.SpecimenShipmentImpl.BY_RECEIVING_EMPLOYEE";

    // Has no default, so it stays null until setStatus is called. BY_STATUS never returns
    // shipments with a null status, because equality with null does not match.
    @Enumerated(EnumType.STRING)
    @Column(name = "shipment_status")
    ShipmentStatus status;

    // With no mappedBy, JPA maps a one-to-many through a join table by default. Because there is
    // no cascade, each specimen must already be persisted or be saved separately.
    @OneToMany(targetEntity = SpecimenImpl.class)
    List<Specimen> specimens = new ArrayList<>();

    // Stores date and time. dateOfShipment, below, keeps only the date.
    @Temporal(TemporalType.TIMESTAMP)
    Date dateOfCollection;

    @Temporal(TemporalType.DATE)
    Date dateOfShipment;

    @ManyToOne(targetEntity = DepartmentImpl.class)
    @Index(name = "IDX_SPEC_SHIP_DEPT")
    Department department;

    @ManyToOne(targetEntity = EmployeeImpl.class)
    @Index(name = "IDX_SPEC_SHIP_ENTREE")
    Employee entree;

    @ManyToOne(targetEntity = EmployeeImpl.class)
    @Index(name = "IDX_SPEC_SHIP_RECV_BY")
    Employee receivedBy;

    String transportArrangement;

    @ManyToOne(targetEntity = TreatmentFacilityImpl.class)
    @Index(name="IDX_SPEC_SHIP_TREAT_FAC")
    TreatmentFacility externalLab;

    // Unique in the table, so two shipments cannot share a barcode. BY_BARCODE binds it through a
    // parameter named barcode.
    @Column(unique = true)
    String barCode;

    public List<Specimen> getSpecimens() {
        return specimens;
    }

    public TreatmentFacility getExternalLab() {
        return externalLab;
    }

    public void setExternalLab(TreatmentFacility facility) {
        this.externalLab = facility;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barcode) {
        barCode = barcode;
    }

    public Date getDateOfCollection() {
        return dateOfCollection;
    }

    public Date getDateOfShipment() {
        return dateOfShipment;
    }

    public Department getDepartment() {
        return department;
    }

    public String getTransportArrangement() {
        return transportArrangement;
    }

    public void setSpecimens(List<Specimen> specimens) {
        this.specimens = specimens;
    }

    public void setDateOfCollection(Date cDate) {
        this.dateOfCollection = cDate;
    }

    public void setDateOfShipment(Date dDate) {
        this.dateOfShipment = dDate;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public void setTransportArrangement(String arrangement) {
        this.transportArrangement = arrangement;
    }

    public Employee getEntree() {
        return entree;
    }

    public void setEntree(Employee employee) {
        this.entree = employee;
    }

    public ShipmentStatus getStatus() {
        return status;
    }

    public void setStatus(ShipmentStatus status) {
        this.status = status;
    }

    // Returns the receiving employee. It may be null while the shipment has not been received.
    public Employee getRecievedBy() {
        return receivedBy;
    }

    public void setRecievedBy(Employee employee) {
        this.receivedBy = employee;
    }
}
