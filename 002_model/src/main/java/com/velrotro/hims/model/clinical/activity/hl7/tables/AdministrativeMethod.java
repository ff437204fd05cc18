/*
 * Enumerates medication administration methods, each constant carrying a display label, a message
 * key, a short code and an item number set by its constructor. The getters expose these per
 * constant, and the two static builders return every constant in declaration order, either typed
 * to this enum or widened to MessageResolvable.
 */
package com.velrotro.hims.model.clinical.activity.hl7.tables;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum AdministrativeMethod implements MessageResolvable{
	CHEW("Chew","hl7admin_method_chew","CH",594),
	DISSOLVE("Dissolve","hl7adminmethod_dissolve","DI",595),
	DUST("Dust","hl7adminmethod_dust","DU",596),
	INFILTRATE("Infiltrate","hl7adminmethod_infiltrate","IF",597),
	INSERT("Insert","hl7adminmethod_insert","IS",598),
	IRRIGATE("Irrigate","hl7adminmethod_irrigate","IR",599),
	IV_PIGGYBACK("IV Piggyback","hl7adminmethod_iv_piggyback","IVPB",600),
	IV_PUSH("IV Push","hl7adminmethod_iv_push","IVP",601),
	NEBULIZED("Nebulized","hl7adminmethod_iv_nebulized","NB",602),
	PAIN("Pain","hl7adminmethod_pain","PT",603),
	PERFUSE("Perfuse","hl7adminmethod_perfuse","PF",604),
	SHAMPOO("Shampoo","hl7adminmethod_shampoo","SH",605),
	SOAK("Soak","hl7adminmethod_soak","SO",606),
	WASH("Wash","hl7adminmethod_wash","WA",607),
	/**
	 * Codes and item numbers do not identify a constant here: SWALLOWING and SUB_LINGUAL both
	 * carry WA and 6071, and WASH also carries WA, so the code alone cannot tell these three
	 * apart.
	 */
	SWALLOWING("Swallowing","hl7adminmethod_swallowing","WA",6071),
	SUB_LINGUAL("Sub Lingual","hl7adminmethod_sub_lingual","WA",6071),
	WIPE("Wipe","hl7adminmethod_wipe","WI",608);
	
	private String messageKey;
	private String label;
	private String value;
	private int itemNo;
	
	AdministrativeMethod(String label,String messageKey,String value,int itemNo){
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
	 * Each enum constant is a single shared instance, so this changes the code for every user of
	 * that constant for the rest of the run.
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
		// A null or empty label is ignored and the current label stays; the other setters accept
		// any value.
		if(label==null || label.isEmpty())
			return;
		this.label=label;
		
	}
	@Override
	public String getLabel() {
		return this.label;
	}

	
	@Override
	public String toString() {
		return label;
	}
	
	public static List<AdministrativeMethod> asList()
	{
		return Arrays.asList(AdministrativeMethod.values());
	}
	
	public static List<MessageResolvable> asResolvableList(){
		List<MessageResolvable> list=new ArrayList<>();
		list.addAll(asList());
		return list;
	}
}
