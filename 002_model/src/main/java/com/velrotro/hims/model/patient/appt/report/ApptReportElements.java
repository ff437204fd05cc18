/*
 * Groups ApptReportElement objects for a date range and optional department into two
 * insertion-ordered indexes, one by clinic and one by clinician. A report can then list the
 * clinics or clinicians and fetch their elements or appointments. Elements enter only through
 * addElement, and the lookup methods copy out of the indexes without changing them. clear empties
 * the indexes but keeps the date range and department.
 */
package com.velrotro.hims.model.patient.appt.report;

import com.velrotro.hims.model.DateRange;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.organisation.Department;
import com.velrotro.hims.model.organisation.clinic.Clinic;
import com.velrotro.hims.model.patient.appt.Appointment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApptReportElements {

  private final List<ApptReportElement> elements = new ArrayList<>();

  private DateRange dateRange;
  private Department department;
  /**
   * Keyed by the equals and hashCode of Clinic; LinkedHashMap keeps clinics in the order their
   * first element arrived, which is the order getClinics returns.
   */
  private final Map<Clinic, List<ApptReportElement>> clinicElements = new LinkedHashMap<>();
  private final Map<Employee, List<ApptReportElement>> clinicianElements
          = new LinkedHashMap<>();

  public ApptReportElements(DateRange dateRange) {
    this.dateRange = dateRange;
  }

  public ApptReportElements(DateRange dateRange, Department department) {
    this.dateRange = dateRange;
    this.department = department;
  }

  public DateRange getDateRange() {
    return dateRange;
  }

  public void setDateRange(DateRange dateRange) {
    this.dateRange = dateRange;
  }

  public Department getDepartment() {
    return department;
  }

  public void setDepartment(Department department) {
    this.department = department;
  }

  /**
   * Elements with a null clinic go only into the clinician index. Example: adding A (clinician X,
   * clinic C1), B (X, no clinic) and C (Y, C1) gives clinics {C1: [A, C]} and clinicians {X: [A,
   * B], Y: [C]}.
   */
  public void addElement(ApptReportElement apptReportElement) {
    if(apptReportElement.getClinic() != null) {
      // A missing key starts a one-element list and an existing key appends, so one clinic can
      // hold elements of several clinicians.
      if(!clinicElements.isEmpty() && clinicElements.containsKey(apptReportElement.getClinic())){
        clinicElements.get(apptReportElement.getClinic()).add(apptReportElement);
      }else{
        List<ApptReportElement> list = new ArrayList<>();
        list.add(apptReportElement);
        clinicElements.put(apptReportElement.getClinic(), list);
      }
    }

    if(!clinicianElements.isEmpty() && clinicianElements.containsKey(apptReportElement.getClinician())){
      clinicianElements.get(apptReportElement.getClinician()).add(apptReportElement);
    }else{
      List<ApptReportElement> list= new ArrayList<>();
      list.add(apptReportElement);
      clinicianElements.put(apptReportElement.getClinician(), list);
    }
  }

  /**
   * Returns a new list, empty when the clinic was never added, so changing it leaves the index
   * untouched.
   */
  public List<ApptReportElement> getClinicElements(Clinic clinic) {
    List<ApptReportElement> clinElements = new ArrayList<>();
    for(Clinic element : clinicElements.keySet()){
      if(element.equals(clinic)){
        clinElements.addAll(clinicElements.get(clinic));
      }
    }
    return clinElements;
  }

  public List<ApptReportElement> getClinicianElements(Employee clinician) {
    List<ApptReportElement> clinElements = new ArrayList<>();
    for(Employee employee : clinicianElements.keySet()){
      if(employee.equals(clinician)){
        clinElements.addAll(clinicianElements.get(clinician));
      }
    }
    return clinElements;
  }

  /**
   * Flattens the appointments of every element for this clinician, in the order the elements were
   * added.
   */
  public List<Appointment> getClinicianAppointments(Employee clinician) {
    List<Appointment> clinElements = new ArrayList<>();
    for(ApptReportElement element : getClinicianElements(clinician)){
      if(element.getClinician().equals(clinician)){
        clinElements.addAll(element.getAppointments());
      }
    }
    return clinElements;
  }

  /**
   * When empty this returns the shared immutable Collections.EMPTY_LIST, so callers must not add
   * to it.
   */
  public List<Clinic> getClinics() {
    if(clinicElements.isEmpty()) {
      return Collections.EMPTY_LIST;
    }
    return new ArrayList<>(clinicElements.keySet());
  }

  public List<Employee> getClinicians() {
    if(clinicianElements.isEmpty()){
      return Collections.EMPTY_LIST;
    }
    return new ArrayList<>(clinicianElements.keySet());
  }

  public void clear(){
    clinicElements.clear();
    clinicianElements.clear();
    elements.clear();
  }

  /**
   * Counts distinct clinics, not appointments. In the addElement example this gives 1, and
   * getClinicianApptCount gives 2.
   */
  public int getClinicApptCount() {
    return clinicElements.size();
  }

  public int getClinicianApptCount() {
    return clinicianElements.size();
  }
}
