/*
 * Persists and serialises one drug line of a medical template: dose quantity, unit, frequency, day
 * period and duration, plus where the drug comes from and how much was dispensed or given. The
 * line is attached to either a prescription template or a dispensing template, and optionally to a
 * stock product and an NHIS medicine. Several getters derive their value from those links rather
 * than from stored columns: the NHIS medicine is consulted first, then the product, then the
 * locally stored text. The named queries select all lines or the lines of one template, and
 * getDoseDetails builds a readable dosage string from the dose fields.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.google.common.base.Strings;
import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.prescription.DispensingTemplateImpl;
import com.velrotro.hims.model.clinical.prescription.DrugPrescriptionSource;
import com.velrotro.hims.model.clinical.prescription.DrugSupplySource;
import com.velrotro.hims.model.clinical.prescription.MedicationDayPeriod;
import com.velrotro.hims.model.clinical.prescription.MedicationDurationPeriod;
import com.velrotro.hims.model.clinical.prescription.MedicationFrequency;
import com.velrotro.hims.model.clinical.prescription.PrescriptionTemplateImpl;
import com.velrotro.hims.model.product.Product;
import com.velrotro.hims.model.product.ProductImpl;
import com.velrotro.hims.model.template.MedicalTemplate;
import com.velrotro.hims.model.template.TemplateElement;
import com.velrotro.hims.model.xml.bridges.NHIS.Medicine;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.hibernate.annotations.Index;

/**
 * Model for Medication Supply Template
 */
@Entity
@NamedQueries({
  // FIND_BY_USER_TEMPLATE binds the parameter name prescriptionTemplate, while
  // FIND_BY_STORE_TEMPLATE binds storeTemplate against the dispensingTemplate field, so callers
  // must use exactly these names.
  @NamedQuery(
      name = DrugSupplyTemplateImpl.ALL,
      query = "Select e from DrugSupplyTemplateImpl e"),
      
      @NamedQuery(
          name = DrugSupplyTemplateImpl.FIND_BY_USER_TEMPLATE,
          query = "Select e from DrugSupplyTemplateImpl e WHERE e.prescriptionTemplate = :prescriptionTemplate"),
      
      @NamedQuery(
          name = DrugSupplyTemplateImpl.FIND_BY_STORE_TEMPLATE,
          query = "Select e from DrugSupplyTemplateImpl e WHERE e.dispensingTemplate = :storeTemplate")
})
@Table(name = "drug_supply_template")
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class DrugSupplyTemplateImpl extends Model implements DrugSupplyTemplate {
	
  /** The Constant ALL. */
  public static final String ALL = "DrugSupplyTemplateImpl.FIND_ALL";

  /** The Constant FIND_BY_USER_TEMPLATE. */
  public static final String FIND_BY_USER_TEMPLATE =
      "DrugSupplyTemplateImpl.FIND_BY_USER_TEMPLATE";

  /** The Constant FIND_BY_STORE_TEMPLATE. */
  public static final String FIND_BY_STORE_TEMPLATE =
      "DrugSupplyTemplateImpl.FIND_BY_STORE_TEMPLATE";
  
	private static final long serialVersionUID = 3909348710928185221L;

  @XmlAttribute
  @Column(name = "unit_of_measurement")
  private String unitOfMeasurement;

  @XmlAttribute
  @Enumerated(EnumType.STRING)
  @Column(name = "frequency")
  private MedicationFrequency frequency;

  @XmlAttribute
  @Enumerated(EnumType.STRING)
  @Column(name = "day_period")
  private MedicationDayPeriod dayPeriod;

  // A primitive double, so an unset dose is 0 and getDoseDetails renders it as "0".
  @XmlAttribute
  @Column(name = "qty_per_dose")
  private double quantity;

  @XmlAttribute
  @Column(name = "drug_concept_id")
  private String drugConceptID;
  
  @XmlAttribute
  @Column(name = "preferred_brand")
	private String preferredBrand;
   
  @XmlAttribute
  @Column(name = "unique_instruction")
	private String uniqueInstruction;

  @XmlAttribute
  @Column(name = "drug_code")
  private String drugCode;

  // Starts at 0 so that getDuration, which unboxes to int, has a value on a fresh object;
  // setDuration always stores a non-null value.
  @XmlAttribute
  @Column(name = "duration")
  private Integer duration = 0;

  @XmlAttribute
  @Enumerated(EnumType.STRING)
  @Column(name = "drug_prescription_source")
  private DrugPrescriptionSource drugPrescriptionSource;

  @XmlAttribute
  @Enumerated(EnumType.STRING)
  @Column(name = "duration_period")
  private MedicationDurationPeriod durationPeriod;

  // Only one of prescriptionTemplate and dispensingTemplate is filled by setTemplate. Both are
  // XmlTransient, so the owning template is not written to XML.
  @XmlTransient
  @ManyToOne(targetEntity = PrescriptionTemplateImpl.class, fetch = FetchType.LAZY)
  @Index(name = "IDX_DRG_SUP_TEMP_PRSCTEMPL")
  private MedicalTemplate prescriptionTemplate;

  @XmlTransient
  @ManyToOne(targetEntity = DispensingTemplateImpl.class, fetch = FetchType.LAZY)
  @Index(name = "IDX_DRG_SUP_TEMP_STTEMPL")
  private MedicalTemplate dispensingTemplate;
  
  @XmlElement(type=ProductImpl.class, name="product")
  @ManyToOne(targetEntity = ProductImpl.class, fetch = FetchType.LAZY)
  @Index(name = "IDX_DRUG_SUPPLY_TEMPLATE_PRODUCT")
  private Product product;
  
  // Starts at 0.0 rather than null, as does qtyGiven.
  @XmlAttribute
  @Column(name = "dispensed_qty")
  private Double dispensedQty = 0.0d;
  
  @XmlAttribute
  @Column(name = "supply_measurement")
  private String supplyMeasurement;	
  
  @XmlAttribute
  @Column(name = "qty_given")
  private Double qtyGiven = 0.0;
  
  @XmlAttribute
  @Enumerated(EnumType.STRING)
  @Column(name = "drug_supply_source")  
  private DrugSupplySource drugSupplySource;
  
  // drugForm and drugName have no @Column, so default column names apply; the getters use them
  // only as fallbacks when no product or medicine is linked.
  @XmlAttribute
	private String drugForm;
  
  @XmlAttribute
	private String drugName;
  
  // Not persisted; getDoseDetails recomputes it on every call.
  @Transient
  private String doseDetails;
  
  // When set, this link takes precedence over product in getDrugName, getDrugCode and
  // getActualDrugGiven.
  @XmlTransient
  @ManyToOne
  private Medicine nhisMedicine;
  
  @XmlAttribute
  private String routeOfAdmin;
 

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


  /**
   * @return the drugName
   */
  @Override
  public String getDrugName() {
	  // Precedence is NHIS generic name, then product name, then the stored drugName; for example,
	  // with a product and no medicine the stored name is ignored.
	  if(nhisMedicine!=null){
		  return nhisMedicine.getGenericName();
	  }
	  if(product!=null){
		  return product.getName();
	  }	
	  return drugName;
  }


  /**
   * @param drugName the drugName to set
   */
  public void setDrugName(String drugName) {
	  
	this.drugName = drugName;
  }
  
  public String getDrugForm(){
	  // Only the product overrides the stored form; the NHIS medicine is not consulted here.
	  if(product!=null){
		  return product.getForm();
	  }	  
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

  @Override
  public MedicalTemplate getTemplate() {
    // If both template links are set, the prescription template wins.
    if (prescriptionTemplate != null)
      return prescriptionTemplate;
    else
      return dispensingTemplate;
  }

  @Override
  public void setTemplate(MedicalTemplate template) {
    // Any argument that is not a PrescriptionTemplateImpl, including null, goes to
    // dispensingTemplate, and prescriptionTemplate is left unchanged, so passing null does not
    // clear a prescription link.
    if (template instanceof PrescriptionTemplateImpl)
      prescriptionTemplate = template;
    else
      this.dispensingTemplate = template;

  }

  public DrugPrescriptionSource getDrugPrescriptionSource() {
    return drugPrescriptionSource;
  }

  public void setDrugPrescriptionSource(DrugPrescriptionSource drugPrescriptionSource) {
    this.drugPrescriptionSource = drugPrescriptionSource;
  }

  public Product getProduct() {
    return product;
  }

  public void setProduct(Product product) {
    this.product = product;
  }  

  public Double getDispensedQty() {
	return dispensedQty;
  }

  public void setDispensedQty(Double dispensedQty) {
	this.dispensedQty = dispensedQty;
  }

  public String getSupplyMeasurement() {
	// Taken solely from the product; null when no product is linked.
	if (product != null) {
      return product.getSupplyMeasurement();
	}
	return null;
  }

  public Double getQtyGiven() {
	return qtyGiven;
  }

  public void setQtyGiven(Double qtyGiven) {
	this.qtyGiven = qtyGiven;
  }

  public DrugSupplySource getDrugSupplySource() {
	return drugSupplySource;
  }

  public void setDrugSupplySource(DrugSupplySource drugSupplySource) {
	this.drugSupplySource = drugSupplySource;
  }

	/**
	 * @return the drugCode
	 */
	public String getDrugCode() {
		// NHIS code first, otherwise the product id, otherwise null.
		if(nhisMedicine!=null){
			return nhisMedicine.getCode();
		}
		else if(product!=null){
			return product.getProductId();
		}
		return null;
	}
	
	public String getActualDrugGiven(){
		if(nhisMedicine!=null){
			return nhisMedicine.getDisplayLabel();
		}
		else if(product!=null){
			return product.getDisplayLabel();
		}
		return null;
	}
  
	
	public String getDoseDetails(){
		// Consumables carry no dosage, so an empty string is returned.
		if(drugSupplySource==DrugSupplySource.CONSUMABLES){
				return "";
		}		
		// Double-to-string conversion gives 2.0 → "2.0", which is trimmed to "2", while 2.5 stays
		// "2.5".
		String qtyStr = quantity+"";
		if(qtyStr.endsWith(".0")){
			// drop the trailing ".0" of whole quantities
			qtyStr = qtyStr.substring(0, qtyStr.length() - 2);
		}
		// For quantity 2.0, unit "tab" and duration 5 the result is "2 tab F P, 5 D", where F, P
		// and D are the toString values of frequency, dayPeriod and durationPeriod; null fields
		// are concatenated as the text "null".
		doseDetails = qtyStr+" "+unitOfMeasurement+" "+frequency+" "+dayPeriod+", "
				+duration+" "+durationPeriod;
		return doseDetails;
	}
	
	public Medicine getNhisMedicine() {
		return nhisMedicine;
	}

	public void setNhisMedicine(Medicine nhisMedicine) {
		this.nhisMedicine = nhisMedicine;
	}

	public String getRouteOfAdministration() {
		return routeOfAdmin;
	}
	
	public void setRouteOfAdministration(String routeOfAdmin) {
		this.routeOfAdmin = routeOfAdmin;
	}
	
	@Override
	public int compareTo(TemplateElement o) {
		// Elements that are not drug lines always compare as greater than this one. Drug lines are
		// ordered by getDrugName, so the derived name decides the order, not the stored one.
		if(!(o instanceof DrugSupplyTemplate)){
			return -1;
		}else{
			DrugSupplyTemplate elem = (DrugSupplyTemplate) o;
			return this.getDrugName().compareTo(elem.getDrugName());
		}
	}
  
    public String getSimpleName(){
    	// Unlike getDrugName, this prefers the product display label. Without a product it uses
    	// the stored drugName if non-empty, otherwise the NHIS medicine label, or null.
    	if(getProduct()!=null){
    		return getProduct().getDisplayLabel();
    	}else{
	    	if (Strings.isNullOrEmpty(drugName)) {
	    		return getActualDrugGiven();		
			} else {
				return this.drugName;
			}
    	}
	}

}
