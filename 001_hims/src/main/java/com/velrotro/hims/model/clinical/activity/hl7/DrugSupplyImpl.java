/*
 * Maps one drug supply line of a prescription to the drug_supply table. It holds the dose
 * instructions, the drug identity, substitution and administration tracking, and links to the
 * prescription, product, serving store and bill item. Quantity given, dispensed quantity, unit
 * price, cost, store product, supply measurement and NHIS medicine are not stored here: their
 * accessors go through the one-to-one dispensing record. Those getters return 0.0 or null while no
 * record is attached, and the matching setters drop their value, so attach the record with
 * setDispensingRecord before writing them. getDoseDetails, getSimpleName and toString build
 * readable labels from the stored fields.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.google.common.base.Strings;
import com.velrotro.hims.model.clinical.activity.hl7.tables.RouteOfAdministration;
import com.velrotro.hims.model.clinical.prescription.DispensingRecord;
import com.velrotro.hims.model.clinical.prescription.DispensingRecordImpl;
import com.velrotro.hims.model.clinical.prescription.DrugPrescriptionSource;
import com.velrotro.hims.model.clinical.prescription.DrugSubstitutionReason;
import com.velrotro.hims.model.clinical.prescription.DrugSupplySource;
import com.velrotro.hims.model.clinical.prescription.MedicationDayPeriod;
import com.velrotro.hims.model.clinical.prescription.MedicationDurationPeriod;
import com.velrotro.hims.model.clinical.prescription.MedicationFrequency;
import com.velrotro.hims.model.clinical.prescription.Prescription;
import com.velrotro.hims.model.clinical.prescription.PrescriptionImpl;
import com.velrotro.hims.model.organisation.FundingProviderType;
import com.velrotro.hims.model.organisation.Store;
import com.velrotro.hims.model.organisation.StoreImpl;
import com.velrotro.hims.model.patient.billing.BillItem;
import com.velrotro.hims.model.patient.billing.BillItemImpl;
import com.velrotro.hims.model.product.Product;
import com.velrotro.hims.model.product.ProductImpl;
import com.velrotro.hims.model.product.StoreProduct;
import com.velrotro.hims.model.xml.bridges.NHIS.Medicine;

import java.util.Date;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "drug_supply")
@NamedQueries({
    // The encounter and patient queries reach their filter through prescription.encounter, so
    // supplies without a prescription never match them. BY_ENCOUNTERS binds a collection to
    // :encounters for the IN clause, and BY_PATIENT follows the encounter's participation to its
    // subject.
    @NamedQuery(name = DrugSupplyImpl.ALL, query = "Select e from DrugSupplyImpl e"),
    @NamedQuery(name = DrugSupplyImpl.BY_ENCOUNTER, query = "Select e from DrugSupplyImpl e "
            + "where e.prescription.encounter=:encounter"),
    @NamedQuery(name = DrugSupplyImpl.BY_ENCOUNTERS, query = "Select e from DrugSupplyImpl e "
            + "where e.prescription.encounter in (:encounters)"),
     @NamedQuery(name = DrugSupplyImpl.BY_PATIENT, query = "Select e from DrugSupplyImpl e "
            + "where e.prescription.encounter.participation.subject=:patient")
    

})
@Cacheable
public class DrugSupplyImpl extends SupplyImpl implements DrugSupply{
    // These constants are the names the queries above are registered under. Pass them to the
    // entity manager's named-query lookup rather than retyping the strings.
    public static final String ALL="DrugSupplyImpl.FIND_ALL";
    public static final String BY_ENCOUNTER="DrugSupplyImpl.BY_ENCOUNTER";
     public static final String BY_ENCOUNTERS="DrugSupplyImpl.BY_ENCOUNTERS";
    public static final String BY_PATIENT="DrugSupplyImpl.BY_PATIENT";
    
    private static final long serialVersionUID = 3909348710928185221L;
    @Column(name = "unit_of_measurement")
    private String unitOfMeasurement;
    @Enumerated(EnumType.STRING)
    @Column(name = "drug_supply_source")
    private DrugSupplySource drugSupplySource;
    @Enumerated(EnumType.STRING)
    @Column(name = "drug_prescription_source")
    private DrugPrescriptionSource drugPrescriptionSource;
    
    @Enumerated(EnumType.STRING)
    @Column(name = "frequency")
    private MedicationFrequency frequency;
    
    @Enumerated(EnumType.STRING)
    @Column(name = "day_period")
    private MedicationDayPeriod dayPeriod;
    // The amount per dose, defaulting to 0. getDoseDetails prints it at the start of the dose
    // string, dropping a trailing ".0".
    @Column(name = "qty_per_dose")
    private double quantity=0;
    @Column(name = "drug_concept_id")
    private String drugConceptID;

    @Column(name = "drug_code")
    private String drugCode;
    @Column(name = "drug_name")
    private String drugName;
    
    @Column(name = "drug_form")
    private String drugForm;
    @Column(name = "preferred_brand")
    private String preferredBrand;
    @Column(name = "unique_instruction")
    private String uniqueInstruction;
    // The length of the course as a bare count. Its unit is durationPeriod, and both are printed
    // together by getDoseDetails.
    @Column(name = "duration")
    private int duration;
    // A primitive int that is exposed as Integer. Passing null to setAdministrationCount throws
    // NullPointerException on unboxing, and the same holds for expectedAdministrationCount.
    @Column(name = "administration_count")
    private int administrationCount=0;
    @Column(name = "expected_administration_count")
    private int expectedAdministrationCount;
    
    
    @Enumerated(EnumType.STRING)
    @Column(name = "duration_period")
    private MedicationDurationPeriod durationPeriod;
    
    
    @Enumerated(EnumType.STRING)
    @Column(name = "return_reason")
    private DrugReturnReason returnReason;
    
    @ManyToOne(targetEntity = PrescriptionImpl.class,fetch = FetchType.LAZY)
    @JoinColumn(name = "prescription")
    @org.hibernate.annotations.Index(name = "IDX_DRUG_SUPPLY_PRESCRIPTION")
    private Prescription prescription;
    
    @ManyToOne(targetEntity = ProductImpl.class,fetch = FetchType.LAZY)
    @JoinColumn(name = "product")
    @org.hibernate.annotations.Index(name = "IDX_DRUG_SUPPLY_PRODUCT")
    private Product product;
     @ManyToOne(targetEntity = StoreImpl.class,fetch = FetchType.LAZY)
    @JoinColumn(name = "serving_store")
    @org.hibernate.annotations.Index(name = "IDX_DRUG_SUPPLY_SERVING_STORE")
    private Store servingStore;
      // The cascade covers persist, merge and remove, so saving this supply saves a new bill item
      // with it. Removing the supply also removes the linked bill item.
      @ManyToOne(targetEntity = BillItemImpl.class, cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REMOVE}, fetch = FetchType.LAZY)
    @JoinColumn(name = "bill_item")
    @org.hibernate.annotations.Index(name = "IDX_DRUG_SUPPLY_BILL_ITEM")
    private BillItem billItem;
    

    @Column(name = "actual_drug_given")
    private String actualDrugGiven;
    @Column(name = "formulation_dispensed")
    private String formulationDispensed;
  
    // A nullable wrapper that starts at 0.0. getReturnedQty turns a null loaded from the column
    // back into 0.0.
    @Column(name = "returned_qty")
    private Double returnedQty=0.0;
    @Column(name = "supply_measurement")
    private String supplyMeasurement;

    // These flags are Boolean wrappers with defaults set here. A row whose column is null loads as
    // null, so callers comparing them should allow for null. served is a primitive and always has
    // a value.
    @Column(name = "available")
    private Boolean available=true;
    @Column(name = "served")
    private boolean served=false;
    @Column(name = "administration_started")
    private Boolean administrationStarted =false;
     @Column(name = "allow_drug_substitution")
    private Boolean allowDrugSubstitution =false;
     @Column(name = "substituted")
    private Boolean substituted =false;
     @Enumerated(EnumType.STRING)
    @Column(name = "substitution_reason")
    private DrugSubstitutionReason substitutionReason ;
    // Free text rather than an enum. isColoured compares it without regard to case against the
    // labels of the coloured routes.
    @Column(name = "route_of_administration")
    private String routeOfAdministration;
   @Column(name = "time_of_first_dose")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date timeOfFirstDose;
      @Column(name = "actual_time_of_first_dose")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date actualTimeOfFirstDose;
      
   @Column(name = "substitution_notes")
   private String substitutionNotes;
    @Column(name = "administration_interval")
   private String administrationIntervalExp;
    // mappedBy makes the dispensing record's drugSupply field the owner of the link, so the
    // foreign key is written only from that side. Persist, merge and remove cascade to the record
    // from here.
    @OneToOne(targetEntity = DispensingRecordImpl.class,cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REMOVE},fetch = FetchType.LAZY,mappedBy = "drugSupply")
    private DispensingRecord dispensingRecord;
    
    // Not persisted. The funding type and display label hold only what a caller sets on this
    // instance.
    @Transient
    private FundingProviderType fundingProviderType;
    @Transient
   private String displayLabel;
    
    
     // Rebuilt by every non-consumable call to getDoseDetails, so a value passed to setDoseDetails
     // is overwritten on the next read.
     @Transient
   private String doseDetails;
      private  transient Medicine nhisMedicine;

    // Every instance starts with the drug-supply class code, including those the persistence
    // provider creates through this no-argument constructor.
    public DrugSupplyImpl(){
         setClassCode(ClassCode.DRUG_SUPPLY);
    }
    
    public String getUnitOfMeasurement() {
        return unitOfMeasurement;
    }

    public void setUnitOfMeasurement(String unitOfMeasurement) {
        this.unitOfMeasurement = unitOfMeasurement;
    }

  
    public MedicationFrequency getFrequency() {
        return frequency;
    }

    public void setFrequency(MedicationFrequency frequency) {
        this.frequency = frequency;
    }

    
    public MedicationDayPeriod getDayPeriod() {
        return dayPeriod;
    }

    public void setDayPeriod(MedicationDayPeriod dayPeriod) {
        this.dayPeriod = dayPeriod;
    }

    
    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }
    
    public String getDrugConceptID() {
        return drugConceptID;
    }

    public void setDrugConceptID(String drugConceptID) {
        this.drugConceptID = drugConceptID;
    }


    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }


    public String getDrugForm() {
        return drugForm;
    }

    public void setDrugForm(String drugForm) {
        this.drugForm = drugForm;
    }


    public String getPreferredBrand() {
        return preferredBrand;
    }

    public void setPreferredBrand(String preferredBrand) {
        this.preferredBrand = preferredBrand;
    }


    public String getUniqueInstruction() {
        return uniqueInstruction;
    }

    public void setUniqueInstruction(String uniqueInstruction) {
        this.uniqueInstruction = uniqueInstruction;
    }

   
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    
    public MedicationDurationPeriod getDurationPeriod() {
        return durationPeriod;
    }

    public void setDurationPeriod(MedicationDurationPeriod durationPeriod) {
        this.durationPeriod = durationPeriod;
    }

   
    
    public Prescription getPrescription() {
        return prescription;
    }

    public void setPrescription(Prescription prescription) {
        this.prescription = prescription;
    }


    public String getActualDrugGiven() {
        return actualDrugGiven;
    }

    public void setActualDrugGiven(String actualDrugGiven) {
        this.actualDrugGiven = actualDrugGiven;
    }

    
    // Reads the NHIS quantity from the dispensing record. It yields 0.0 both when no record is
    // attached and when the record's value is null.
    public Double getQtyGiven() {
        
        if(dispensingRecord!=null){
            if(dispensingRecord.getNhisQty()==null){
                return 0.0;
            }
        return dispensingRecord.getNhisQty();
        }
        return 0.0;
    }

    // Without a dispensing record the call has no effect and the value is lost.
    public void setQtyGiven(Double qtyGiven) {
          if(dispensingRecord!=null){
        dispensingRecord.setNhisQty(qtyGiven);
          }
    }

   

  

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public String getFormulationDispensed() {
        return formulationDispensed;
    }

    public void setFormulationDispensed(String formulationDispensed) {
        this.formulationDispensed = formulationDispensed;
    }

  
   // Cost lives on the dispensing record. A missing record or a null cost both read as 0.0.
   public Double getCost() {
        
        if(dispensingRecord!=null){
            if(dispensingRecord.getCost()==null){
                return 0.0;
            }
        return dispensingRecord.getCost();
        }
        return 0.0;
    }

    public void setCost(Double cost) {
          if(dispensingRecord!=null){
        dispensingRecord.setCost(cost);
          }
    }
@Override
    public boolean isServed() {
        return served;
    }

    public void setServed(boolean served) {
        this.served = served;
    }

    

    public Boolean getAllowDrugSubstitution() {
        return allowDrugSubstitution;
    }

    public void setAllowDrugSubstitution(Boolean allowDrugSubstitution) {
        this.allowDrugSubstitution = allowDrugSubstitution;
    }

    public Date getTimeOfFirstDose() {
        return timeOfFirstDose;
    }

    public void setTimeOfFirstDose(Date timeOfFirstDose) {
        this.timeOfFirstDose = timeOfFirstDose;
    }
    
    
 public Date getActualTimeOfFirstDose() {
        return actualTimeOfFirstDose;
    }

    public void setActualTimeOfFirstDose(Date actualTimeOfFirstDose) {
        this.actualTimeOfFirstDose = actualTimeOfFirstDose;
    }
     
    public Boolean getAdministrationStarted() {
        return administrationStarted;
    }

    public void setAdministrationStarted(Boolean administrationStarted) {
        this.administrationStarted = administrationStarted;
    }

    public Integer getAdministrationCount() {
        return administrationCount;
    }

    // Auto-unboxes into the int field, so null is not accepted.
    public void setAdministrationCount(Integer administrationCount) {
        this.administrationCount = administrationCount;
    }

    public Integer getExpectedAdministrationCount() {
        return expectedAdministrationCount;
    }

    public void setExpectedAdministrationCount(Integer expectedAdministrationCount) {
        this.expectedAdministrationCount = expectedAdministrationCount;
    }

    
    // Same pattern as cost: the unit price comes from the dispensing record, and 0.0 stands in for
    // an absent record or a null price.
    public Double getUnitPrice() {
       if(dispensingRecord!=null){
           if(dispensingRecord.getUnitPrice()==null){
               return 0.0;
           }
           return dispensingRecord.getUnitPrice();
       }
        return 0.0;
    }

    // Silently ignored until a dispensing record is attached.
    public void setUnitPrice(Double unitPrice) {
        if(dispensingRecord!=null)
        dispensingRecord.setUnitPrice(unitPrice);
    }

    public String getDrugCode() {
        return drugCode;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

 
    // Used by getQtyRemaining. An absent record or a null quantity both count as 0.0.
    public Double getDispensedQty() {
           if(dispensingRecord!=null){
           if(dispensingRecord.getDispensedQty()==null){
               return 0.0;
           }
           return dispensingRecord.getDispensedQty();
       }
        return 0.0;
    }

    public void setDispensedQty(Double dispensedQty) {
        if(dispensingRecord!=null)
        dispensingRecord.setDispensedQty(dispensedQty);
    }
    
    // Returns null when no dispensing record is attached.
    public StoreProduct getStoreProduct() {
       if(dispensingRecord!=null){
          return dispensingRecord.getStoreProduct();
       }
        return null;
    }

    public void setStoreProduct(StoreProduct storeProduct) {
          if(dispensingRecord!=null){
        dispensingRecord.setStoreProduct(storeProduct);
          }
      
    }

    // Prefers the prescribed drug name, then the drug actually given, then the superclass text. An
    // empty but non-null drugName is still returned, giving an empty label.
    @Override
    public String toString() {
        if(drugName!=null){
            return drugName;
        }
        if(actualDrugGiven!=null)
        return actualDrugGiven;
        return super.toString();
    }

    public Boolean getSubstituted() {
        return substituted;
    }

    public void setSubstituted(Boolean substituted) {
        this.substituted = substituted;
    }

    public DrugSubstitutionReason getSubstitutionReason() {
        return substitutionReason;
    }

    public void setSubstitutionReason(DrugSubstitutionReason substitutionReason) {
        this.substitutionReason = substitutionReason;
    }

    public String getSubstitutionNotes() {
        return substitutionNotes;
    }

    public void setSubstitutionNotes(String substitutionNotes) {
        this.substitutionNotes = substitutionNotes;
    }

    public DrugSupplySource getDrugSupplySource() {
        return drugSupplySource;
    }

    public void setDrugSupplySource(DrugSupplySource drugSupplySource) {
        this.drugSupplySource = drugSupplySource;
    }

    public DrugPrescriptionSource getDrugPrescriptionSource() {
        return drugPrescriptionSource;
    }

    public void setDrugPrescriptionSource(DrugPrescriptionSource drugPrescriptionSource) {
        this.drugPrescriptionSource = drugPrescriptionSource;
    }

   
   

    public String getRouteOfAdministration() {
        return routeOfAdministration;
    }

    public void setRouteOfAdministration(String routeOfAdministration) {
        this.routeOfAdministration = routeOfAdministration;
    }

    public String getAdministrationIntervalExp() {
        return administrationIntervalExp;
    }

    public void setAdministrationIntervalExp(String administrationIntervalExp) {
        this.administrationIntervalExp = administrationIntervalExp;
    }

    
    public String getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }

    // Consumables return "" straight away without updating doseDetails. For any other source, the
    // quantity's text form loses a trailing ".0": 2.0 becomes "2" while 2.5 stays "2.5". The parts
    // are then joined as quantity, unit, frequency, day period, " , ", duration, duration period.
    // With quantity 2.0 and unit "tab", the string starts "2 tab ", and any null part prints as
    // the word "null".
    public String getDoseDetails() {
       if(drugSupplySource==DrugSupplySource.CONSUMABLES){
           return "";
       }
       String qtyStr=quantity+"";
       if(qtyStr.endsWith(".0")){
           qtyStr=qtyStr.substring(0, qtyStr.length()-2);
       }
        doseDetails = qtyStr +" "+ unitOfMeasurement +" "+ frequency + " " + dayPeriod +" , " +duration +" " + durationPeriod;
        return doseDetails;
    }

    public void setDoseDetails(String doseDetails) {
        this.doseDetails = doseDetails;
    }

    // Reads the measurement from the dispensing record, not from this entity's own
    // supplyMeasurement column, and returns null without a record.
    public String getSupplyMeasurement() {
      if(dispensingRecord!=null){
         return dispensingRecord.getSupplyMeasurement();
      }
        return null;
    }

    public void setSupplyMeasurement(String supplyMeasurement) {
         if(dispensingRecord!=null){
        dispensingRecord.setSupplyMeasurement(supplyMeasurement);
         }
    }

  

    public Store getServingStore() {
        return servingStore;
    }

    public void setServingStore(Store servingStore) {
        this.servingStore = servingStore;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public BillItem getBillItem() {
        return billItem;
    }

    public void setBillItem(BillItem billItem) {
        this.billItem = billItem;
    }

    public DrugReturnReason getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(DrugReturnReason returnReason) {
        this.returnReason = returnReason;
    }

   

    // Normalises a null field to 0.0 and stores it back, so later reads of the field see 0.0 as
    // well.
    public Double getReturnedQty() {
        if(returnedQty==null){
            returnedQty=0.0;
        }
        return returnedQty;
    }

    public void setReturnedQty(Double returnedQty) {
        this.returnedQty = returnedQty;
    }

    // Dispensed minus returned, with both sides defaulting to 0.0. Dispensed 10 and returned 3
    // gives 7. With no dispensing record and 3 returned, the result is -3.
    public double getQtyRemaining() {
    return getDispensedQty()-getReturnedQty();
}

   
    
    // A debugging string. Unit price, quantity given, dispensed quantity and cost go through the
    // record-backed getters and show 0.0 without a record. supplyMeasurement is printed from this
    // entity's own field.
    public String desc(){
  return "DrugSupplyImpl{" + "unitOfMeasurement=" + unitOfMeasurement + ", frequency=" + frequency + ", dayPeriod=" + dayPeriod + ", quantity=" + quantity + ", unitPrice=" +getUnitPrice()+ ", drugName=" + drugName + ", duration=" + duration + ", durationPeriod=" + durationPeriod + ", actualDrugGiven=" + actualDrugGiven + ", qtyGiven=" + getQtyGiven() + ", dispensedQty=" + getDispensedQty() + ", supplyMeasurement=" + supplyMeasurement + ", cost=" + getCost() + ", available=" + available + ", served=" + served  + ", routeOfAdministration=" + routeOfAdministration + '}';
    }

    // Casts the record to DispensingRecordImpl, so a record of any other DispensingRecord type
    // throws ClassCastException here. The same cast appears in setNhisMedicine and updateNHIS.
    public Medicine getNhisMedicine() {
       if(dispensingRecord!=null){
          return ((DispensingRecordImpl)dispensingRecord).getNhisMedicine();
       }
        return null;
    }

    public void setNhisMedicine(Medicine nhisMedicine) {
       if(dispensingRecord!=null){
          ((DispensingRecordImpl)dispensingRecord).setNhisMedicine(nhisMedicine);
       }
    }
    
      
    
    
  // A null medicine is ignored. Otherwise the update is handed to the dispensing record, and it
  // has no effect while none is attached.
  public void updateNHIS(Medicine medicine){
      if(medicine==null){
          return;
      }
      if(dispensingRecord!=null){
        ((DispensingRecordImpl)dispensingRecord).updateNHIS(medicine);
      }
    }

    public FundingProviderType getFundingProviderType() {
        return fundingProviderType;
    }

    public void setFundingProviderType(FundingProviderType fundingProviderType) {
        this.fundingProviderType = fundingProviderType;
    }

     // This is the object behind every delegating accessor above. Replacing it changes what they
     // read and write.
     public DispensingRecord getDispensingRecord() {
       
        return dispensingRecord;
    }

    public void setDispensingRecord(DispensingRecord dispensingRecord) {
        this.dispensingRecord = dispensingRecord;
    }

    // A linked product wins and supplies its own display label. Otherwise the name is drugName, or
    // actualDrugGiven when drugName is null or empty, followed by " - form" when a drug form is
    // set: "Amoxicillin" with form "Capsule" gives "Amoxicillin - Capsule". If both names are
    // null, StringBuilder appends the text "null".
    public String getSimpleName() {
        if(getProduct()!=null){
            return getProduct().getDisplayLabel();
        }
         StringBuilder builder=new StringBuilder();
        if(!Strings.isNullOrEmpty(drugName)){
            builder.append(drugName);
        }else{
            builder.append(actualDrugGiven);
        }
        if(!Strings.isNullOrEmpty(getDrugForm())){
            builder.append(" - ").append(getDrugForm());
        }
        return builder.toString();
        
        
        
    }

    // A null or empty route is never coloured. Otherwise the route must match, without regard to
    // case, the label of one of the routes returned by RouteOfAdministration.coloured().
    public boolean isColoured() {
       if(Strings.isNullOrEmpty(getRouteOfAdministration())){
           return  false;
       }
        for(RouteOfAdministration route:RouteOfAdministration.coloured()){
            if(getRouteOfAdministration().equalsIgnoreCase(route.getLabel())){
                return true;
            }
        }
        return false;
    }
   
  
}
