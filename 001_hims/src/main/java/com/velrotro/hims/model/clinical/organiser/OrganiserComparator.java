/*
 * Sorts organisers with a missing subsection or display order first. The rest are sorted by
 * subsection, then by display order, both descending.
 */
package com.velrotro.hims.model.clinical.organiser;

import java.util.Comparator;

public class OrganiserComparator implements Comparator<Organiser> {

	@Override
	public int compare(final Organiser e1, final Organiser e2) {
		if(e1.getSubSection()==null || e1.getDisplayOrder()==null) {
			return (e2.getSubSection()==null || e2.getDisplayOrder()==null) ? 0 : -1;
		}
		
		if(e2.getSubSection()==null || e2.getDisplayOrder()==null) {
			return 1;
		}
		
		if(!e1.getSubSection().equals(e2.getSubSection())) {
			// The operands are swapped, which gives descending order.
			return e2.getSubSection().compareTo(e1.getSubSection());
		}
		
		
		return e2.getDisplayOrder().compareTo(e1.getDisplayOrder());
		
	}

}
