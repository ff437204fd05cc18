/*
 * Comparator that orders care plan activities by ascending content order. A null first argument
 * sorts before anything, and a null second argument sorts after.
 */
package com.velrotro.hims.model.clinical.activity.care;

import java.util.Comparator;

public class ConceptOrderComparator implements Comparator<EncounterCarePlanActivity> {

	@Override
	public int compare(EncounterCarePlanActivity o1, EncounterCarePlanActivity o2) {
		if(o1==null) return -1;
		if(o2==null) return 1;
		// Both branches return the same difference, so the sign follows content order: 2 against 5
		// gives -3.
		if(o1.getContentOrder() > o2.getContentOrder())
			return o1.getContentOrder() - o2.getContentOrder();
		else
			return o1.getContentOrder() - o2.getContentOrder();
	}

}
