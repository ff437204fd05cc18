/*
 * Flattens either an e-claim or an encounter record into one serializable row of strings, a date
 * and amounts for the e-claim invoice. Each constructor copies values field by field inside a try
 * block. Any exception is logged as a warning and swallowed, so the object is still built: fields
 * assigned before the failure keep their values and the rest stay null or zero. The claim
 * constructor fills the claim number, patient identity, diagnoses, scheme, gDrg and costs. The
 * record constructor fills only the visit date, patient, insurance status, department and
 * diagnoses.
 */
package com.velrotro.hims.model.details;

import com.velrotro.hims.model.clinical.activity.Diagnosis;
import com.velrotro.hims.model.eclaims.EncounterClaim;
import com.velrotro.hims.model.patient.EncounterRecord;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class holds the information used in the e-claim invoice.
 * 
 */
public class EncounterClaimDetail implements Serializable
{

    private static final Logger logger = Logger.getLogger(EncounterClaimDetail.class.getName());
    private String claimNo;
    private Date dateOfVisit;
    private String patientId;
    private String surname;
    private String othername;
    private String nhisNo;
    private String sex;
    private int age;
    /**
     * There are slots for up to five diagnoses, in list order. Both constructors leave all five
     * null when the diagnosis list is empty, and otherwise fill the unused slots with "".
     */
    private String diagnosis1;
    private String diagnosis2;
    private String diagnosis3;
    private String diagnosis4;
    private String diagnosis5;
    private String schemeName;
    private String gDrg;
    private String nameOfGdrg;
    private String insuranceStatus;
    private String department;
    /**
     * This is the procedures cost. tariff, subTotal and total are set only by the claim
     * constructor.
     */
    private double tariff;
    private double subTotal;
    private double total;

    public EncounterClaimDetail(EncounterClaim encounterClaim)
    {

        try
        {
            // Assignments run in order and claimNo comes first, so it survives a failure on any
            // later line.
            this.claimNo = encounterClaim.getClaimNo();
            // A null encounter, participation or subject throws here or on the next line and is
            // caught, and the remaining fields stay unset.
            this.dateOfVisit = encounterClaim.getEncounter().getEffectiveTime();
            this.patientId = encounterClaim.getEncounter().getParticipation().getSubject().getPatientId();
            this.surname = encounterClaim.getPatientSurname();
            this.othername = encounterClaim.getPatientOthernames();
            this.nhisNo = encounterClaim.getPatientNhisNo();
            this.sex = encounterClaim.getPatientGender();
            this.age = encounterClaim.getPatientAge();

            // A null list would throw at the isEmpty check and be caught, leaving every diagnosis,
            // scheme, gDrg and cost field unset.
            List<Diagnosis> diagnosisList = encounterClaim.getEncounter().getDiagnoses();

            if (!diagnosisList.isEmpty())
            {

                this.diagnosis1 = diagnosisList.get(0).getObservationKey();
                // For example, with two diagnoses, slots 1 and 2 take their observation keys and
                // slots 3 to 5 become "". A sixth diagnosis onward is ignored.
                this.diagnosis2 = diagnosisList.size() > 1 ? diagnosisList.get(1).getObservationKey() : "";
                this.diagnosis3 = diagnosisList.size() > 2 ? diagnosisList.get(2).getObservationKey() : "";
                this.diagnosis4 = diagnosisList.size() > 3 ? diagnosisList.get(3).getObservationKey() : "";
                this.diagnosis5 = diagnosisList.size() > 4 ? diagnosisList.get(4).getObservationKey() : "";
            }

            // This becomes "" rather than null when the claim has no patient funding provider.
            this.schemeName = encounterClaim.getPatientFundingProvider() != null ? encounterClaim.getPatientFundingProvider().getFundingProvider().getStakeholderName() : "";
            // Both gDrg and nameOfGdrg fall back to "" when there is no summary claim procedure.
            this.gDrg = encounterClaim.getSummaryClaimProcedure() != null ? encounterClaim.getSummaryClaimProcedure().getGdrgCode() : "";
            this.nameOfGdrg = encounterClaim.getSummaryClaimProcedure() != null ? encounterClaim.getSummaryClaimProcedure().getName() : "";
            this.tariff = encounterClaim.getProceduresCost();
            this.total = encounterClaim.getTotalCost();
            // This depends on the two reads above. For a total of 150 and a procedures cost of
            // 100, subTotal is 50, the amount beyond the tariff.
            this.subTotal = this.total - this.tariff;



        }
        catch (Exception e)
        {
            // The claim itself fills the {0} placeholder, using its string form.
            logger.log(Level.WARNING, "there's some data assignment record for this ecounter claim {0}", encounterClaim);
        }
    }

    /**
     * This constructor leaves claimNo, nhisNo, sex, age, schemeName, gDrg, nameOfGdrg and the
     * three amounts at null or zero, since none is read from the record.
     */
    public EncounterClaimDetail(EncounterRecord encounterRecord)
    {

        try
        {
            this.dateOfVisit = encounterRecord.getEncounterDate();
            this.patientId = encounterRecord.getPatientNo();
            // A case-insensitive match against the first entry of EncounterRecord.insuranceStatues
            // gives "NHIS", and any other value gives "NON-NHIS". A null status throws here and is
            // caught, leaving department, names and diagnoses unset.
            this.insuranceStatus = encounterRecord.getInsuranceStatus().equalsIgnoreCase(EncounterRecord.insuranceStatues[0]) ? "NHIS" : "NON-NHIS";
            this.department = encounterRecord.getDepartmentName();
            // Names are copied only when both participation and patient exist. surname comes from
            // the last name and othername from the first name.
            if (encounterRecord.getParticipation() != null && encounterRecord.getPatient() != null)
            {
                this.surname = encounterRecord.getPatient().getLastName();
                this.othername = encounterRecord.getPatient().getFirstName();
            }
            // With no encounter, all five diagnosis slots stay null.
            if (encounterRecord.getEncounter() != null)
            {
                List<Diagnosis> diagnosisList = encounterRecord.getEncounter().getDiagnoses();

                if (!diagnosisList.isEmpty())
                {

                    // This constructor records concept codes, where the claim constructor uses
                    // observation keys.
                    this.diagnosis1 = diagnosisList.get(0).getConceptCode();
                    this.diagnosis2 = diagnosisList.size() > 1 ? diagnosisList.get(1).getConceptCode() : "";
                    this.diagnosis3 = diagnosisList.size() > 2 ? diagnosisList.get(2).getConceptCode() : "";
                    this.diagnosis4 = diagnosisList.size() > 3 ? diagnosisList.get(3).getConceptCode() : "";
                    this.diagnosis5 = diagnosisList.size() > 4 ? diagnosisList.get(4).getConceptCode() : "";
                }
            }
        }
        catch (Exception e)
        {
            logger.log(Level.WARNING, "there's some data assignment record for this ecounter claim {0}");
        }
    }

    /**
     *
     * @return The e-claim no
     */
    public String getClaimNo()
    {
        return claimNo;
    }

    public void setClaimNo(String claimNo)
    {
        this.claimNo = claimNo;
    }

    public Date getDateOfVisit()
    {
        return dateOfVisit;
    }

    public void setDateOfVisit(Date dateOfVisit)
    {
        this.dateOfVisit = dateOfVisit;
    }

    public String getPatientId()
    {
        return patientId;
    }

    public void setPatientId(String patientId)
    {
        this.patientId = patientId;
    }

    public String getSurname()
    {
        return surname;
    }

    public void setSurname(String surname)
    {
        this.surname = surname;
    }

    public String getOthername()
    {
        return othername;
    }

    public void setOthername(String othername)
    {
        this.othername = othername;
    }

    public String getNhisNo()
    {
        return nhisNo;
    }

    public void setNhisNo(String nhisNo)
    {
        this.nhisNo = nhisNo;
    }

    public String getSex()
    {
        return sex;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

    /**
     * age stays 0 for rows built from an encounter record.
     */
    public int getAge()
    {
        return age;
    }

    public void setAge(int age)
    {
        this.age = age;
    }

    public String getDiagnosis1()
    {
        return diagnosis1;
    }

    public void setDiagnosis1(String diagnosis1)
    {
        this.diagnosis1 = diagnosis1;
    }

    public String getDiagnosis2()
    {
        return diagnosis2;
    }

    public void setDiagnosis2(String diagnosis2)
    {
        this.diagnosis2 = diagnosis2;
    }

    public String getDiagnosis3()
    {
        return diagnosis3;
    }

    public void setDiagnosis3(String diagnosis3)
    {
        this.diagnosis3 = diagnosis3;
    }

    public String getDiagnosis4()
    {
        return diagnosis4;
    }

    public void setDiagnosis4(String diagnosis4)
    {
        this.diagnosis4 = diagnosis4;
    }

    public String getDiagnosis5()
    {
        return diagnosis5;
    }

    public void setDiagnosis5(String diagnosis5)
    {
        this.diagnosis5 = diagnosis5;
    }

    /**
     *
     * @return patients insurance name
     */
    public String getSchemeName()
    {
        return schemeName;
    }

    public void setSchemeName(String schemeName)
    {
        this.schemeName = schemeName;
    }

    public String getgDrg()
    {
        return gDrg;
    }

    public void setgDrg(String gDrg)
    {
        this.gDrg = gDrg;
    }

    public String getNameOfGdrg()
    {
        return nameOfGdrg;
    }

    public void setNameOfGdrg(String nameOfGdrg)
    {
        this.nameOfGdrg = nameOfGdrg;
    }

    public double getTariff()
    {
        return tariff;
    }

    public void setTariff(double tariff)
    {
        this.tariff = tariff;
    }

    /**
     * Only the claim constructor derives subTotal as total minus tariff. The setters do not keep
     * that relation, so changing total or tariff leaves subTotal unchanged.
     */
    public double getSubTotal()
    {
        return subTotal;
    }

    public void setSubTotal(double subTotal)
    {
        this.subTotal = subTotal;
    }

    public double getTotal()
    {
        return total;
    }

    public void setTotal(double total)
    {
        this.total = total;
    }

    /**
     *
     * @return Status indicating if the patient is nhis or non-nhis
     */
    public String getInsuranceStatus()
    {
        return insuranceStatus;
    }

    /**
     * Only the record constructor sets this field, to "NHIS" or "NON-NHIS". This setter accepts
     * any string.
     */
    public void setInsuranceStatus(String insuranceStatus)
    {
        this.insuranceStatus = insuranceStatus;
    }

    /**
     *
     * @return department patient was attended to
     */
    public String getDepartment()
    {
        return department;
    }

    /**
     * Like insuranceStatus, department is filled only from an encounter record.
     */
    public void setDepartment(String department)
    {
        this.department = department;
    }
}
