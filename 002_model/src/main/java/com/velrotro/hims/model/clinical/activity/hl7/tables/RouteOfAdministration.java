/*
 * Enumerates routes of administration, each constant binding a display label, a message key, a
 * short code and an item number, with getters and setters over that state. Besides the full lists
 * in declaration order, coloured() returns a fixed subset of routes.
 */
package com.velrotro.hims.model.clinical.activity.hl7.tables;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Declaration order is not item order: NASOGASTRIC (519) precedes NASAL (518), and TOPICAL (526)
 * follows TRANSLINGUAL (528). Codes repeat: SUPPOSITORY shares "PR" with RECTAL.
 */
public enum RouteOfAdministration implements MessageResolvable{
	APPLY_EXTERNALLY("Apply Externally","hl7_apply_externally","AP",502),
	BUCCAL("Buccal","hl7_buccal","B",503),
	DENTAL("Dental","hl7_dental","DT",504),
	GASTRONOMY_TUBE("Gastronomy Tube","hl7_gastronomy_tube","GTT",505),
	GU_IRRIGANT("GU Irrigant","hl7_irrigant","GU",506),
	INTRA_ARTERIAL("Intra-Arterial","hl7_intra_arterial","IA",507),
	INTRACARDIAC("Intracardiac","hl7_intracadiac","IC",508),
	INTRADERMAL("Intrademal","hl7_intrademal","ID",509),
	INHALATION("Inhalation","hl7_inhalation","IH",510),
	INTRAMUSCULAR("Intramuscular","hl7_intramuslar","IM",511),
	INTRANASAL("Intranasal","hl7_intrasal","IN",512),
	INTRAOCULAR("Intraocular","hl7_intraocular","IO",513),
	INTRAPERITONEAL("Intraperitoneal","hl7_intraperitoneal","IP",514),
	INTRASYNOVIAL("Intrasynovial","hl7_intrasynovial","IS",515),
	INTRATHECAL("Intrathecal","hl7_intrathecal","IT",516),
	INTRAVENOUS("Intravenous","hl7_intravenous","IV",517),
	NASOGASTRIC("Nasogastric","hl7_nasogastric","NG",519),
	NASAL("Nasal","hl7_nasal","NS",518),
	OPHTHALMIC("Ophthalmic","hl7_ophthalmic","OP",520),
	OTIC("Otic","hl7_otic","OT",521),
	ORAL("Oral","hl7_oral","PO",522),
	RECTAL("Rectal","hl7_rectal","PR",523),
	/**
	 * SUPPOSITORY also has the same message key and item number 523 as RECTAL, so only the label
	 * and the constant name separate the two.
	 */
	SUPPOSITORY("Suppository","hl7_rectal","PR",523),
	SUBCUTANEOUS("Subcutaneous","hl7_subctaneous","SC",524),
	SUBLINGUAL("Sublingual","hl7_sublingual","SL",525),
	TRANSDERMAL("Transdermal","hl7_transdermal","TD",527),
	TRANSLINGUAL("Translingual","hl7_translingual","TL",528),
	TOPICAL("Topical","hl7_topical","TP",526),
	URETHRAL("Urethral","hl7_urethral","UR",529),
	VAGINAL("Vaginal","hl7_vaginal","VG",530);
	
	private String messageKey;
	private String label;
	private String value;
	private int itemNo;

	/**
	 * Arguments arrive in the order label, key, code, item, while the fields are declared key
	 * first; each is assigned by name, so only the argument order in the constant list matters.
	 */
	RouteOfAdministration(String label,String messageKey,String value,int itemNo) {
		this.messageKey=messageKey;
		this.label=label;
		this.value=value;
		this.itemNo=itemNo;
	}
	@Override
	public String getMessageKey() {
		 return messageKey;
	}
	public String getValue() {
		return value;
	}
	/**
	 * Changing a code here changes the shared constant for every caller.
	 */
	public void setValue(String value) {
		this.value = value;
	}
	public int getItemNo() {
		return itemNo;
	}
	public void setItemNo(int itemNo) {
		this.itemNo = itemNo;
	}
	@Override
	public void setLabel(String label) {
		// A null or empty label is ignored.
		if(label==null || label.isEmpty())
			return;
		this.label=label;
		
	}
	@Override
	public String getLabel() {
		return this.label;
	}
	/**
	 * Returns the label, so a listing shows text such as Intramuscular rather than INTRAMUSCULAR.
	 */
	@Override
	public String toString() {
		return label;
	}
	
	public static List<RouteOfAdministration> asList()
	{
		return Arrays.asList(RouteOfAdministration.values());
	}
	
	public static List<MessageResolvable> asResolvableList(){
		List<MessageResolvable> list=new ArrayList<>();
		// The ArrayList copy gives callers a mutable list typed as MessageResolvable, a type to
		// which the fixed-size Arrays.asList result cannot be assigned.
		list.addAll(asList());
		
		return list;
	}
	
	/**
	 * Builds a new fixed-size list on each call, with elements in argument order; callers cannot
	 * add to it.
	 */
	public static List<RouteOfAdministration> coloured(){
		return Arrays.asList(RouteOfAdministration.INTRAMUSCULAR,
				RouteOfAdministration.INTRAVENOUS,
				RouteOfAdministration.SUBCUTANEOUS,
				RouteOfAdministration.ORAL,
				RouteOfAdministration.ORAL,
				RouteOfAdministration.SUPPOSITORY);
	}
	
	
}
