/*
 * Enumerates medicine administration devices as constants with a label, a message key, a short
 * code and an item number. It exposes each constant through getters and returns all of them in
 * declaration order as typed or MessageResolvable lists.
 */
package com.velrotro.hims.model.clinical.activity.hl7.tables;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum MedicineAdministrativeDevice implements MessageResolvable{
	APPLICATOR("Applicator","hl7admin_device_aplicator","AP",585),
	BURETROL("Buretrol","hl7admin_device_buretrol","BT",586),
	HEPARIN_LOCK("Heparin Lock","hl7admin_device_heparin_lock","HL",587),
	IPPB("IPPB","hl7admin_device_ippb","IPPB",588),
	IV_PUMP("IV Pump","hl7admin_device_iv_pump","IVP",589),
	IV_SOLUSET("IV Soluset","hl7admin_device_iv_soluset","IVS",590),
	/**
	 * IV_GIVING_SET has the same message key and code IVS as IV_SOLUSET and differs only in label
	 * and item number 5901000, so key and code alone cannot tell the two apart.
	 */
	IV_GIVING_SET("IV Giving Set","hl7admin_device_iv_soluset","IVS",5901000),
	METERED_INHALER("Metered Inhaler","hl7admin_device_metered_inhaler","MI",591),
	NEBULISER("Nebulizer","hl7admin_device_nebulizer","NEB",592),
	PCA_BUMP("PCA Pump","hl7admin_device_pca_pump","PCA",593);
	
private String messageKey;
private String label;
private String value;
private int itemNo;

MedicineAdministrativeDevice(String label,String messageKey,String itemNo,int number){
	this.messageKey=messageKey;
	this.label=label;
	this.value=itemNo;
	this.itemNo=number;
}
	@Override
	public String getMessageKey() {
		 return messageKey;
	}
	public String getValue() {
		return value;
	}
	/**
	 * Setters change the shared constant, so the change is seen everywhere that constant is used.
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
		// A null or empty label is skipped.
		if(label==null || label.isEmpty())
			return;
		this.label=label;
		
	}
	
	@Override
	public String toString() {
		return label;
	}
	@Override
	public String getLabel() {
		return label;
	}
	
	public static List<MedicineAdministrativeDevice> asList()
	{
		return Arrays.asList(MedicineAdministrativeDevice.values());
	}
	
	public static List<MessageResolvable> asResolvableList(){
		List<MessageResolvable> list=new ArrayList<>();
		list.addAll(asList());
		return list;
	}
}
