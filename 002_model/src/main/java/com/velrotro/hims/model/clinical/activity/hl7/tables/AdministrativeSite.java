/*
 * Enumerates body sites for giving medication, each constant holding a display label, a message
 * key, a short code and an item number fixed by its constructor arguments. The label feeds
 * toString, so anything that prints a constant shows the label rather than the constant name. The
 * setters change state on constants that every caller shares. asList returns every constant in
 * declaration order, and asResolvableList copies that into a growable list typed for code that
 * works with MessageResolvable.
 */
package com.velrotro.hims.model.clinical.activity.hl7.tables;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum AdministrativeSite implements MessageResolvable{
BILATERAL_EARS("Bilateral Ears","hl7_admin_site_bilateral_ears","BE",531),
BILATERAL_NARES("Bilateral Nares","hl7_admin_site_bilateral_nares","BN",533),
BUTTOCK("Buttock","hl7_admin_site_buttock","BU",534),
/**
 * CHEST_TUBE reuses BUTTOCK's code BU, so the code is not a unique key for this table.
 */
CHEST_TUBE("Chest Tube","hl7_admin_site_chest_tube","BU",535),
LEFT_ARM("Left Arm","hl7_admin_site_left_arm","LA",536),
LEFT_ANTERIOR_CHEST("Left Anterior Chest","hl7_admin_site_left_anterior_chest","LAC",537),
LEFT_ANTECUBITAL_FOSSA("Left Antecubital Fossa","hl7_admin_site_left_antecubital_fossa","LACF",538),
LEFT_DELTOID("Left Deltoid","hl7_admin_site_left_deltoid","LD",539),
LEFT_EAR("Left Ear","hl7_admin_site_left_ear","LE",540),
LEFT_EXTERNAL_JUGULAR("Left External Jugular","hl7_admin_site_left_external_jugular","LEJ",541),
LEFT_FOOT("Left Foot","hl7_admin_site_left_foot","LF",543),
LEFT_GLUTEUS_MEDIUS("Left Gluteus Medius","hl7_admin_site_gluteus_medius","LGM",544),
LEFT_HAND("Left Hand","hl7_admin_site_left_hand","LH",545),
LEFT_INTERNAL_JUGULAR("Left Internal Jugular","hl7_admin_site_left_internal_jugular","LIJ",546),
LEFT_LOWER_ABD_QUADRANT("Left Lower Abd Quadrant","hl7_admin_site_left_lower_abd_quadrant","LLAQ",547),
LEFT_LOWER_FOREARM("Left Lower Forearm","hl7_admin_site_left_lower_forearm","LLFA",548),
LEFT_MID_FOREARM("Left Mid Forearm","hl7_admin_site_left_mid_forearm","LMFA",549),
LEFT_NARIS("Left Naris","hl7_admin_site_left_naris","LN",550),
LEFT_POSTERIOR_CHEST("Left Posterior Chest","hl7_admin_site_left_posterior_chest","LPC",551),
LEFT_SUBCLAVIAN("Left Subclavian","hl7_admin_site_left_subclavian","LSC",552),
LEFT_THIGH("Lef Thigh","hl7_admin_site_left_thigh","LT",553),
LEFT_UPPER_ARM("Lef Upper Arm","hl7_admin_site_left_upper_arm","LUA",554),
LEFT_UPPER_ABD_QUADRANT("Left Upper Abd Quadrant","hl7_admin_site_left_upper_abd_quadrant","LUAQ",555),
LEFT_UPPER_FOREARM("Left Upper Forearm","hl7_admin_site_left_upper_forearm","LUFA",556),
LEFT_VENTRAGLUTEAL("Left Ventragluteal","hl7_admin_site_left_ventragluteal","LVG",557),
LEFT_VASTUS_LATERALIS("Left Vastus_Lateralis","hl7_admin_site_left_vastus_lateralis","LVL",558),
NEBULIZED("Nebulized","hl7_admin_site_nebulized","NB",559),
/**
 * The three eye sites are declared out of item order (568, 542, 532), so declaration order, which
 * values() and asList follow, is not sorted by item number.
 */
RIGHT_EYE("Right Eye","hl7_admin_site_right_eye","OD",568),
LEFT_EYE("Left Eye","hl7_admin_site_left_eye","OS",542),
BILATERAL_EYES("Bilateral Eyes","hl7_admin_site_bilateral_eyes","OU",532),
PERIANAL("Perianal","hl7_admin_site_perianal","PA",560),
PERIANEAL("Perianeal","hl7_admin_site_perianeal","PERIN",561),
RIGHT_ARM("Right Arm","hl7_admin_site_right_arm","RA",562),
RIGHT_ANTERIOR_CHEST("Right Anterior Chest","hl7_admin_site_right_anterior_chest","RAC",563),
RIGHT_ANTECUBITAL_FOSSA("Right Antecubital Fossa","hl7_admin_site_right_antecubital_fossa","RACF",564),
RIGHT_DELTOID("Right Deltoid","hl7_admin_site_right_deltoid","RD",565),
RIGHT_EAR("Right Ear","hl7_admin_site_right_ear","RE",566),
RIGHT_EXTERNAL_JUGULAR("Right External Jugular","hl7_admin_site_right_external_jugular","REJ",567),
RIGHT_FOOT("Right Foot","hl7_admin_site_right_foot","RF",569),
RIGHT_GLUTEUS_MEDIUS("Right Gluteus Medius","hl7_admin_site_right_gluteus_medius","RG",570),
RIGHT_HAND("Right Hand","hl7_admin_site_right_hand","RH",571),
RIGHT_INTERNAL_JUGULAR("Right Internal Jugular","hl7_admin_site_right_internal_jugular","RIJ",572),
RIGHT_LOWER_ABD_QUADRANT("Right Lower Abd Quadrant","hl7_admin_site_right_lower_abd_quadrant","RLAQ",573),
RIGHT_LOWER_FOREARM("Right Lower Forearm","hl7_admin_site_right_lower_forearm","RLFA",574),
RIGHT_MID_FOREARM("Right Mid Forearm","hl7_admin_site_right_mid_forearm","RMFA",575),
RIGHT_NARIS("Right Naris","hl7_admin_site_right_naris","RN",576),
RIGHT_POSTERIOR_CHEST("Right Posterior Chest","hl7_admin_site_right_posterior_chest","RPC",577),
RIGHT_SUBCLAVIAN("Right Subclavian","hl7_admin_site_right_subclavian","RSC",578),
RIGHT_THIGH("Right Thigh","hl7_admin_site_right_thigh","RT",579),
RIGHT_UPPER_ARM("Right Upper Arm","hl7_admin_site_right_upper_arm","RUA",580),
RIGHT_UPPER_ABD_QUADRANT("Right Upper Abd Quadrant","hl7_admin_site_right_upper_abd_quadrant","RUAQ",581),
RIGHT_UPPER_FOREARM("Right Upper Forearm","hl7_admin_site_right_upper_forearm","RUFA",583),
RIGHT_VENTRAGLUTEAL("Right Ventragluteal","hl7_admin_site_right_ventragluteal","RVG",584),
/**
 * This constant has item 583, the same as RIGHT_UPPER_FOREARM, so the item number alone cannot
 * identify a site either.
 */
RIGHT_VASTUS_LATERALIS("Right Vastus Lateralis","hl7_adminsite_right_vastus_lateralis","RVL",583);

	private String messageKey;
	private String value;
	private String label;
	private int itemNo;
	
	
	
	/**
	 * The third and fourth arguments become value and itemNo: for BUTTOCK, BU is returned by
	 * getValue() and 534 by getItemNo().
	 */
	AdministrativeSite(String label,String messageKey,String itemNoLabel,int itemNumber) {
		this.messageKey=messageKey;
		this.label=label;
		this.value=itemNoLabel;
		this.itemNo=itemNumber;
	}
	
	@Override
	public String getMessageKey() {
		 return messageKey;
	}
	public String getValue() {
		return value;
	}
	/**
	 * Because each constant is one shared instance, a new code set here is seen by every holder of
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
	public String toString() {
		return label;
	}

	@Override
	public void setLabel(String label) {
		// Null or empty input is ignored, and the current label stays.
		if(label==null || label.isEmpty())
			return;
		this.label=label;
		
	}

	@Override
	public String getLabel() {
	return this.label;
	}
	public static List<AdministrativeSite> asList()
	{
		// Arrays.asList over the fresh array from values() gives a fixed-size list: set works, but
		// add or remove throws UnsupportedOperationException, and writes do not affect the enum.
		return Arrays.asList(AdministrativeSite.values());
	}
	
	public static List<MessageResolvable> asResolvableList(){
		// The copy is needed because a List<AdministrativeSite> is not a List<MessageResolvable>
		// under generics; the ArrayList result can also grow.
		List<MessageResolvable> list=new ArrayList<>();
		list.addAll(asList());
		return list;
	}
	
}
