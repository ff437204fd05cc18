/*
 * Builds age bands for reports, each defined by a range of birth dates counted back from the
 * moment it is created, with a display label and a sort order. getAgeGroupTemplate assembles the
 * full list in this order: the two under-one groups from getUnder1Group, the nine banded groups
 * made by the two-argument constructor, and the open-ended 70 Up group. Every date is read from
 * the clock when the group is constructed, so a group's range depends on the day it was built and
 * is not recomputed afterwards.
 */
package com.velrotro.hims.model.qp;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.joda.time.DateTime;

public class AgeGroup implements Serializable {

	private Date fromDateOfBirth;
	/**
	 * Defaults to the creation time, so a group made with the no-argument constructor has an upper
	 * bound of now while fromDateOfBirth stays null until it is set.
	 */
	private Date toDateOfBirth = new Date();
	private int minimumAge;
	private int maximumAge;
	/**
	 * Sort key. The banded constructor sets it to minimumAge, or to 70 for the oldest group, and
	 * it stays 0 for groups built with the no-argument constructor.
	 */
	private int order;
	private String label;

	public AgeGroup() {
	}

	public AgeGroup(int minimumAge, int maximumAge) {
		this.minimumAge = minimumAge;
		this.maximumAge = maximumAge;
		DateTime dateTime = new DateTime();
		// An older age means an earlier birth date, so the lower date comes from maximumAge + 1,
		// the start of the next band. For example, (5, 9) gives births between 10 years ago and
		// 5 years ago.
		fromDateOfBirth = dateTime.minusYears(maximumAge + 1).toDate();
		toDateOfBirth = dateTime.minusYears(minimumAge).toDate();
		order = minimumAge;
		// For (0, 1) only the label is special, and the dates keep the general rule, running from
		// two years ago to now.
		if(minimumAge == 0 && maximumAge == 1) {
			label = "<1 Year";
		}
		// (0, 70) stands for the open-ended "70 and over" group
		else if(minimumAge == 0 && maximumAge == 70) {
			label = "70 Up";
			// Two hundred years back serves as the open lower bound, and the upper bound of 70
			// years ago matches the lower bound of the 60-69 band.
			fromDateOfBirth = dateTime.minusYears(200).toDate();
			toDateOfBirth = dateTime.minusYears(maximumAge).toDate();
			order = 70;
		}
		else {
			// Ages below 10 get a leading zero, so (1, 4) yields "01-04 Years" and (10, 14) yields
			// "10-14 Years".
			label =  (minimumAge<10 ? "0"+minimumAge : minimumAge) + "-" +
					(maximumAge<10 ? "0"+maximumAge : maximumAge) + " Years";
		}
	}

	public static List<AgeGroup> getUnder1Group() {
		List<AgeGroup> ageGroups = new LinkedList();
		DateTime dateTime = new DateTime();
		Date toDate = dateTime.toDate();
		// The day-of-year of 31 December is the length of the current year, 365 or 366.
		int yearCount = dateTime.withDate(dateTime.getYear(), 12, 31).getDayOfYear();
		int neonateDays = 28;
		int infantDays = yearCount - neonateDays;
		Date fromDate = dateTime.minusDays(neonateDays).toDate();
		// The under-one groups are filled through setters, so their minimumAge, maximumAge and
		// order stay 0.
		AgeGroup ageGroup = new AgeGroup();
		ageGroup.setFromDateOfBirth(fromDate);
		ageGroup.setToDateOfBirth(toDate);
		ageGroup.setLabel("Neonate");
		ageGroups.add(ageGroup);
		
		// Infant runs back a further yearCount - 28 days, which is 337 in a 365-day year, from
		// where Neonate starts.
		toDate = fromDate;
		fromDate = dateTime.minusDays(neonateDays + infantDays).toDate();
		ageGroup = new AgeGroup();
		ageGroup.setFromDateOfBirth(fromDate);
		ageGroup.setToDateOfBirth(toDate);
		ageGroup.setLabel("Infant");
		ageGroups.add(ageGroup);
		
		return ageGroups;
	}
	
	

	public Date getFromDateOfBirth() {
		return fromDateOfBirth;
	}

	public void setFromDateOfBirth(Date fromDateOfBirth) {
		this.fromDateOfBirth = fromDateOfBirth;
	}

	public Date getToDateOfBirth() {
		return toDateOfBirth;
	}

	public void setToDateOfBirth(Date toDateOfBirth) {
		this.toDateOfBirth = toDateOfBirth;
	}

	public int getMinimumAge() {
		return minimumAge;
	}

	public void setMinimumAge(int minimumAge) {
		this.minimumAge = minimumAge;
	}

	public int getMaximumAge() {
		return maximumAge;
	}

	public void setMaximumAge(int maximumAge) {
		this.maximumAge = maximumAge;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public static List<AgeGroup> getAgeGroupTemplate() {
		List<AgeGroup> ageGroupsList = new LinkedList();
		ageGroupsList.addAll(getUnder1Group());

		AgeGroup ageGroup = new AgeGroup(1, 4);
		ageGroupsList.add(ageGroup);

		ageGroup = new AgeGroup(5, 9);
		ageGroupsList.add(ageGroup);
		
		ageGroup = new AgeGroup(10, 14);
		ageGroupsList.add(ageGroup);
		
		ageGroup = new AgeGroup(15, 17);
		ageGroupsList.add(ageGroup);
		
		ageGroup = new AgeGroup(18, 19);
		ageGroupsList.add(ageGroup);
		
		ageGroup = new AgeGroup(20, 34);
		ageGroupsList.add(ageGroup);
		
		ageGroup = new AgeGroup(35, 49);
		ageGroupsList.add(ageGroup);
		
		ageGroup = new AgeGroup(50, 59);
		ageGroupsList.add(ageGroup);
		
		ageGroup = new AgeGroup(60, 69);
		ageGroupsList.add(ageGroup);
		
		ageGroup = new AgeGroup(0, 70);
		ageGroupsList.add(ageGroup);

		return ageGroupsList;
	}
}
