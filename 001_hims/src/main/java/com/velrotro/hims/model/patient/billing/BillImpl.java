/*
 * Maps a bill attached to one encounter, along with its line items, and derives cost figures in
 * memory from those items. The named queries find bills, encounters or patients by facility, date
 * range, encounter status and unpaid items, and the count variants repeat the same filters for
 * paging. The filter methods walk the lazily loaded billItems list and build new lists: getDrugs,
 * getPrescriptionItems and their payable and timestamped forms. The cost methods then sum getCost
 * over those lists. billCost, amountPaid and outstandingAmount are transient, so they are never
 * stored and hold only what recomputeCosts or their setters last assigned. JOINED inheritance
 * keeps subclass columns in their own tables, joined to bill by key.
 */
package com.velrotro.hims.model.patient.billing;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.activity.Encounter;
import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.patient.Patient;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Index;

@Entity
@Inheritance(strategy=InheritanceType.JOINED)
@Table(name="bill")
@NamedQueries({
// Returns the bills of one encounter, oldest first.
@NamedQuery(name=BillImpl.BY_ENCOUNTER,query="Select p from BillImpl p where p.encounter=:encounter order by p.createdOn"),
@NamedQuery(name=BillImpl.BY_DISTINCT_ENCOUNTER, query="Select distinct p.encounter from BillImpl p where p.encounter.department.treatmentFacility=:facility and p.createdOn between :startDate and :endDate order by p.encounter.createdOn"),
@NamedQuery(name=BillImpl.UNPAID_BILL_ENCOUNTERS_BY_PATIENT,query="Select distinct p.encounter from BillImpl p where p.encounter.department.treatmentFacility =:facility " +
		"and p.encounter.participation.subject =:patient and " +
		"exists (select f from BillItemImpl f where f.paid = false and f.bill=p)"),
@NamedQuery(name=BillImpl.FACILITY_BILLS,query="Select p from BillImpl p where p.encounter.department.treatmentFacility =:facility order by p.createdOn desc "),
@NamedQuery(name=BillImpl.FACILITY_BILLS_BY_DATES, query="Select p from BillImpl p where p.encounter.department.treatmentFacility=:facility AND p.createdOn between :start and :end order by p.createdOn desc "),
@NamedQuery(name=BillImpl.FACILITY_BILLS_BY_DATE_COUNT, query="Select COUNT(distinct p.encounter) from BillImpl p where p.encounter.department.treatmentFacility=:facility AND p.createdOn between :start and :end and p.encounter.status != :status"),
@NamedQuery(name=BillImpl.FACILITY_BILLS_BY_ALL_COUNT, query="Select COUNT(distinct p.encounter) from BillImpl p where p.encounter.department.treatmentFacility=:facility and p.encounter.status != :status"),
@NamedQuery(name=BillImpl.PENDING_BILL_ENCOUNTERS, query="select distinct b.encounter, b.encounter.createdOn from BillImpl b where lower(b.encounter.participation.subject.lastName) like :lastName and lower(b.encounter.participation.subject.firstName) like :firstName and lower(b.encounter.department.departmentName) like :department and b.encounter.department.treatmentFacility=:facility and b.encounter.createdOn between :startDate and :endDate and exists (select p from BillItemImpl p where p.patientFundingProvider.fundingProvider.fundingProviderType =:type and p.paid = false and p.bill=b) order by b.encounter.createdOn desc"),
@NamedQuery(name=BillImpl.PENDING_BILL_ENCOUNTERS_COUNT, query="select count(distinct b.encounter) from BillImpl b where lower(b.encounter.participation.subject.lastName) like :lastName and lower(b.encounter.participation.subject.firstName) like :firstName and lower(b.encounter.department.departmentName) like :department and b.encounter.department.treatmentFacility=:facility and b.encounter.createdOn between :startDate and :endDate and exists (select p from BillItemImpl p where p.patientFundingProvider.fundingProvider.fundingProviderType =:type and p.paid = false and p.bill=b)"),
@NamedQuery(name=BillImpl.ALL_PENDING_BILL_ENCOUNTERS, query="select distinct b.encounter, b.encounter.createdOn from BillImpl b where lower(b.encounter.participation.subject.lastName) like :lastName and lower(b.encounter.participation.subject.firstName) like :firstName and lower(b.encounter.department.departmentName) like :department and b.encounter.department.treatmentFacility=:facility and b.encounter.createdOn between :startDate and :endDate and exists (select p from BillItemImpl p where p.paid = false and p.bill=b) order by b.encounter.createdOn"),
@NamedQuery(name=BillImpl.ALL_PENDING_BILL_ENCOUNTERS_COUNT, query="select count(distinct b.encounter) from BillImpl b where lower(b.encounter.participation.subject.lastName) like :lastName and lower(b.encounter.participation.subject.firstName) like :firstName and lower(b.encounter.department.departmentName) like :department and b.encounter.department.treatmentFacility=:facility and b.encounter.createdOn between :startDate and :endDate and exists (select p from BillItemImpl p where p.paid = false and p.bill=b)"),
@NamedQuery(name=BillImpl.ALL_PROVIDER_PATIENT, query="select p from PatientImpl p where lower(p.firstName) like :firstName and lower(p.lastName) like :lastName and exists (select f from BillItemImpl f where f.patientFundingProvider.fundingProvider=:provider and f.bill.encounter.participation.subject=p and f.bill.encounter.department.treatmentFacility=:facility and f.paid = false and f.createdOn between :startDate and :endDate) order by p.firstName, p.lastName"),
@NamedQuery(name=BillImpl.ALL_PROVIDER_PATIENT_COUNT, query="select count(p) from PatientImpl p where lower(p.firstName) like :firstName and lower(p.lastName) like :lastName and exists (select f from BillItemImpl f where f.patientFundingProvider.fundingProvider=:provider and f.bill.encounter.participation.subject=p and f.bill.encounter.department.treatmentFacility=:facility and f.paid = false and f.createdOn between :startDate and :endDate)"),
})
@Cacheable
public class BillImpl extends Model implements Bill{

	// Names used to look up the named queries; each must equal the name text of its annotation.
	public final static String BY_ENCOUNTER= "BillImpl.BY_ENCOUNTER";
	public final static String BY_DISTINCT_ENCOUNTER= "BillImpl.BY_DISTINCT_ENCOUNTER";
	public final static String UNPAID_BILL_ENCOUNTERS_BY_PATIENT= "BillImpl.UNPAID_BILL_ENCOUNTERS_BY_PATIENT";
	public final static String FACILITY_BILLS= "BillImpl.FACILITY_BILLS";
	public final static String FACILITY_BILLS_BY_DATE_COUNT= "BillImpl.FACILITY_BILLS_BY_DATE_COUNT";
	public final static String FACILITY_BILLS_BY_ALL_COUNT= "BillImpl.FACILITY_BILLS_BY_ALL_COUNT";
	public final static String FACILITY_BILLS_SELF= "BillImpl.FACILITY_BILLS_SELF";
	public final static String FACILITY_BILLS_BY_DATES= "BillImpl.FACILITY_BILLS_BY_DATES";
	public final static String FACILITY_ENCOUNTER_BY_STATUS_COUNT= "BillImpl.FACILITY_ENCOUNTER_BY_STATUS_COUNT";
	public final static String PENDING_BILL_ENCOUNTERS= "BillImpl.PENDING_BILL_ENCOUNTERS";
	public final static String PENDING_BILL_ENCOUNTERS_COUNT= "BillImpl.PENDING_BILL_ENCOUNTERS_COUNT";
	public final static String ALL_PENDING_BILL_ENCOUNTERS= "BillImpl.ALL_PENDING_BILL_ENCOUNTERS";
	public final static String ALL_PENDING_BILL_ENCOUNTERS_COUNT= "BillImpl.ALL_PENDING_BILL_ENCOUNTERS_COUNT";
	public final static String ALL_PROVIDER_PATIENT= "BillImpl.ALL_PROVIDER_PATIENT";
	public final static String ALL_PROVIDER_PATIENT_COUNT= "BillImpl.ALL_PROVIDER_PATIENT_COUNT";
	
	private static final long serialVersionUID = -5897666705157911754L;
	
	@Column(name="bill_id")
	@Index(name="IDX_BILL_ID")
	private String billId;
	
	@Column(name="bill_name")
	private String billName;
	
	@Column(name="invoice_id")
	private String invoiceId;
	
	@Column(name="order_id")
	private String orderId;
	
	@Column(name="description")
	private String description;
	
	// Loaded lazily; getBilledTo and every facility query reach the patient and facility through
	// this encounter.
	@JoinColumn(name="encounter")
	@ManyToOne(targetEntity=EncounterImpl.class, fetch=FetchType.LAZY)
	@Index(name="IDX_BILL_ENC")
	private Encounter encounter;
	
	// New bills default to REGULAR.
	@JoinColumn(name="bill_type")
	@Enumerated(EnumType.STRING)
	private BillType billType = BillType.REGULAR;
	
	// This is the inverse side of the relation: the foreign key is written from BillItem's bill
	// field, so adding to this list alone does not link an item in the database. It starts as an
	// empty list, so the cost methods return 0.0 on a new bill.
	@OneToMany(mappedBy="bill",
			targetEntity=BillItemImpl.class, fetch=FetchType.LAZY)
	private List<BillItem> billItems = new ArrayList<BillItem>();
	
	// Not persisted. After loading it is 0.0 until recomputeCosts or setBillCost assigns it.
	@Transient
	private double billCost;
	
	@Transient
	private double amountPaid;
	
	@Transient
	private double outstandingAmount;
	
	public String getBillId() {
		return billId;
	}
	public void setBillId(String billId) {
		this.billId = billId;
	}
	public String getBillName() {
		return billName;
	}
	public void setBillName(String billName) {
		this.billName = billName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	/* (non-Javadoc)
	 * @see com.velrotro.hims.model.patient.billing.Bill#getEncounter()
	 */
	@Override
	public Encounter getEncounter() {
		return encounter;
	}
	/* (non-Javadoc)
	 * @see com.velrotro.hims.model.patient.billing.Bill#setEncounter(com.velrotro.hims.model.clinical.activity.Encounter)
	 */
	@Override
	public void setEncounter(Encounter encounter) {
		this.encounter = encounter;
	}
	public BillType getBillType() {
		return billType;
	}
	public void setBillType(BillType billType) {
		this.billType = billType;
	}
	public List<BillItem> getBillItems() {
		return billItems;
	}
	public void setBillItems(List<BillItem> billItems) {
		this.billItems = billItems;
	}
	
	public double getBillCost() {
		return billCost;
	}
	public void setBillCost(double billCost) {
		this.billCost = billCost;
	}
	public double getAmountPaid() {
		return amountPaid;
	}
	public void setAmountPaid(double amountPaid) {
		this.amountPaid = amountPaid;
	}
	public double getOutstandingAmount() {
		return outstandingAmount;
	}
	public void setOutstandingAmount(double outstandingAmount) {
		this.outstandingAmount = outstandingAmount;
	}
	public void setOrderId(String order) {
		this.orderId = order;
	}
	
	public String getOrderId(){
		return this.orderId;
	}
	
	public void setInvoiceId(String order) {
		this.invoiceId = order;
	}
	
	public String getInvoiceId(){
		return this.invoiceId;
	}
	
	// Sums the cost of drug items whose category is DRUG_REGISTER. Items with a null category are
	// skipped.
	public double getPayableDrugsCost(){
		double payable = 0.0d;
		for(BillItem billItem: getPayableDrugs()){
			if(billItem.getBillCategory()!=null && billItem.getBillCategory().equals(BillCategory.DRUG_REGISTER))
				payable += billItem.getCost();
		}
		return payable;
	}
	
	public double getDrugsCost(){
		double payable = 0.0d;
		for(BillItem billItem: getDrugs()){
			payable += billItem.getCost();
		}
		return payable;
	}
	
	// Adds a time cutoff to the sum above. Only items whose createdOn, in epoch milliseconds, is
	// at or after timestamp are counted. For example, with timestamp 5000, an item created at 5000
	// counts and one created at 4999 does not. The Long is unboxed, so a null timestamp throws
	// NullPointerException.
	public double getPayableDrugsCost(Long timestamp){
		double payable = 0.0d;
		for(BillItem billItem: getPayableDrugs()){
			if(billItem.getCreatedOn().getTime()>=timestamp && (billItem.getBillCategory()!=null && billItem.getBillCategory().equals(BillCategory.DRUG_REGISTER)))
				payable += billItem.getCost();
		}
		return payable;
	}
	// Keeps the items of type DRUG, in list order. Every item must have a non-null type, or the
	// equals call throws.
	public List<BillItem> getDrugs(){
		List<BillItem> items = new ArrayList<BillItem>();
		for(BillItem billItem: getBillItems()){
			if(billItem.getBillItemType().equals(BillItemType.DRUG))
				items.add(billItem);
		}
		return items;
	}

	public List<BillItem> getConsumables(){
		List<BillItem> items = new ArrayList<BillItem>();
		for(BillItem billItem: getBillItems()){
			if(billItem.getBillItemType().equals(BillItemType.CONSUMABLE))
				items.add(billItem);
		}
		return items;
	}

	// Keeps the items of type DRUG or CONSUMABLE. For example, from the types DRUG, LABORATORY and
	// CONSUMABLE, it keeps the first and the last.
	public List<BillItem> getPrescriptionItems(){
		List<BillItem> items = new ArrayList<BillItem>();
		for(BillItem billItem: getBillItems()){
			if(billItem.getBillItemType().equals(BillItemType.DRUG) || billItem.getBillItemType().equals(BillItemType.CONSUMABLE))
				items.add(billItem);
		}
		return items;
	}
	
	// Narrows getPrescriptionItems to the items created at or after timeStamp, in epoch
	// milliseconds.
	public List<BillItem> getPrescriptionItems(long timeStamp){
		List<BillItem> items = new ArrayList<BillItem>();
		for(BillItem billItem: getPrescriptionItems()){
			if(billItem.getCreatedOn().getTime()>=timeStamp)
				items.add(billItem);
		}
		return items;
	}
	
	public double getPrescriptionItemsCost(long timeStamp){
		double payable = 0.0d;
		for(BillItem billItem: getPrescriptionItems(timeStamp))
			payable+= billItem.getCost();
		return payable;
	}
	
	
	public double getPrescriptionItemsCost(){
		double payable = 0.0d;
		for(BillItem billItem: getPrescriptionItems())
			payable+= billItem.getCost();
		return payable;
	}
	
	// Keeps prescription items with a non-null category other than NHIS. For example, the
	// categories NHIS, null and DRUG_REGISTER leave only the DRUG_REGISTER item.
	public List<BillItem> getPayablePrescriptionItems(long timestamp){
		List<BillItem> items = new ArrayList<BillItem>();
		for(BillItem billItem: getPrescriptionItems(timestamp)){
			if(billItem.getBillCategory()!=null && !billItem.getBillCategory().equals(BillCategory.NHIS))
				items.add(billItem);
		}
		return items;
	}
	
	public List<BillItem> getPayablePrescriptionItems(){
		List<BillItem> items = new ArrayList<BillItem>();
		for(BillItem billItem: getPrescriptionItems()){
			if(billItem.getBillCategory()!=null && !billItem.getBillCategory().equals(BillCategory.NHIS))
				items.add(billItem);
		}
		return items;
	}
	
	public double getPayablePrescriptionItemsCost(){
		double payable = 0.0d;
		for(BillItem billItem: getPayablePrescriptionItems())
			payable+= billItem.getCost();
		return payable;
	}
	
	public double getPayablePrescriptionItemsCost(long timestamp){
		double payable = 0.0d;
		for(BillItem billItem: getPayablePrescriptionItems(timestamp))
			payable+= billItem.getCost();
		return payable;
	}
	
	// Drug items in the DRUG_REGISTER category; both getPayableDrugsCost variants sum over this
	// list.
	public List<BillItem> getPayableDrugs(){
		List<BillItem> items = new ArrayList<BillItem>();
		for(BillItem billItem: getDrugs()){
			if(billItem.getBillCategory()!=null && billItem.getBillCategory().equals(BillCategory.DRUG_REGISTER))
				items.add(billItem);
		}
		return items;
	}
	/* (non-Javadoc)
	 * @see com.velrotro.hims.model.patient.billing.Bill#getBilledTo()
	 */
	@Override
	public Patient getBilledTo(){
		// Reaches the patient through the encounter's participation, so the encounter and its
		// participation must be set first.
		return getEncounter().getParticipation().getSubject();
	}
	
	// Sums the cost of the items of the given type. Every item needs a non-null type, as in
	// getDrugs.
	public synchronized double getCostByType(BillItemType billType){
		double cost = 0.0d;
		// A null type returns the transient billCost, not a fresh sum, so the result is whatever
		// recomputeCosts or setBillCost last stored.
		if(billType==null)
			return getBillCost();
		
		for(BillItem billItem: getBillItems()){
			if(billItem.getBillItemType().equals(billType))
				cost += billItem.getCost();
		}
		return cost;
	}
	
	public double getProceduresCost(){
		return getCostByType(BillItemType.PROCEDURE);
	}
	
	public double getConsultationsCost(){
		return getCostByType(BillItemType.CONSULTATION);
	}
	
	public double getAccomodationCosts(){
		return getCostByType(BillItemType.ACCOMODATION);
	}
	
	public double getLaboratoryCosts(){
		return getCostByType(BillItemType.LABORATORY);
	}
	
	public double getRadiologyCosts(){
		return getCostByType(BillItemType.RADIOLOGY);
	}
	
	public double getServiceCost(){
		return getCostByType(BillItemType.SERVICE);
	}
	
	// Refreshes the transient totals from the current items. billCost becomes the sum of the item
	// costs, and amountPaid is set to the payments sum, which this loop leaves at 0.0.
	public void recomputeCosts(){
		double cost = 0.0d;
		double payments = 0.0d;
		for(BillItem billItem: getBillItems()){
			cost += billItem.getCost();
			
		}
		
		this.billCost = cost;
		this.amountPaid = payments;
		
		// For example, items costing 30.0 and 20.0 give billCost 50.0, amountPaid 0.0 and
		// outstandingAmount 50.0.
		this.outstandingAmount = (cost - this.amountPaid);
	}
}
