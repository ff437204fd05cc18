/*
 * Enumerates the twelve calendar months in order, so each constant's ordinal is its month number
 * minus one, and gives each a message key and a mutable display label. Static helpers turn a month
 * number or ordinal into a constant and build month lists: all months, January through the current
 * month, or twelve months counted back from a given date. Joda DateTime supplies the current month
 * and the month arithmetic.
 */
package com.velrotro.hims.model.report;

import com.velrotro.hims.model.DisplayElement;
import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

public enum ReportMonth implements MessageResolvable, DisplayElement,
		Comparable<ReportMonth> {
	JANUARY("january", "January"), FEBRUARY("february", "February"), MARCH(
			"march", "March"), APRIL("april", "April"), MAY("may", "May"), JUNE(
			"june", "June"), JULY("july", "July"), AUGUST("august", "August"), SEPTEMBER(
			"september", "September"), OCTOBER("october", "October"), NOVEMBER(
			"november", "November"), DECEMBER("december", "December");

	/**
	 * The label is not final and setLabel changes it on the shared enum constant, so every user of
	 * that month in the JVM sees the change.
	 */
	private String label, messageKey;

	private ReportMonth(String messageKey, String label) {
		this.messageKey = messageKey;
		this.label = label;
	}

	/**
	 * These instance getters return a fixed constant whatever the receiver, e.g. MAY.getJANUARY()
	 * returns JANUARY.
	 */
	public ReportMonth getJANUARY() {
		return JANUARY;
	}

	public ReportMonth getFEBRUARY() {
		return FEBRUARY;
	}

	public ReportMonth getMARCH() {
		return MARCH;
	}

	public ReportMonth getAPRIL() {
		return APRIL;
	}

	public ReportMonth getMAY() {
		return MAY;
	}

	public ReportMonth getJUNE() {
		return JUNE;
	}

	public ReportMonth getJULY() {
		return JULY;
	}

	public ReportMonth getAUGUST() {
		return AUGUST;
	}

	public ReportMonth getSEPTEMBER() {
		return SEPTEMBER;
	}

	public ReportMonth getOCTOBER() {
		return OCTOBER;
	}

	public ReportMonth getNOVEMBER() {
		return NOVEMBER;
	}

	public ReportMonth getDECEMBER() {
		return DECEMBER;
	}

	@Override
	public String getMessageKey() {
		return messageKey;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Arrays.asList gives a fixed-size list, so callers cannot add or remove entries;
	 * asResolvableList copies it into a growable list typed as MessageResolvable.
	 */
	public static List<ReportMonth> asList() {
		return Arrays.asList(ReportMonth.values());
	}

	public static List<MessageResolvable> asResolvableList() {
		List<MessageResolvable> resolvables = new ArrayList<MessageResolvable>();
		resolvables.addAll(asList());
		return resolvables;
	}

	/**
	 * Joda months run 1 to 12, so in March currentMonth is 3 and the loop adds JANUARY, FEBRUARY
	 * and MARCH, ordinals 0 to 2.
	 */
	public static List<MessageResolvable> asCurrentResolvableList() {
		List<MessageResolvable> resolvables = new ArrayList<MessageResolvable>();
		DateTime time = new DateTime();
		int currentMonth = time.getMonthOfYear();
		for (int i = 0; i < currentMonth; i++) {
			resolvables.add(ReportMonth.values()[i]);
		}
		return resolvables;
	}

	/**
	 * Linear search over all constants; an ordinal outside 0 to 11 returns null rather than
	 * throwing.
	 */
	public static ReportMonth getFromOrdinal(int ordinal) {
		ReportMonth month = null;
		for (ReportMonth reportMonth : asList()) {
			if (reportMonth.ordinal() == ordinal)
				month = reportMonth;
		}
		return month;
	}

	/**
	 * Maps a 1-based month number to its constant, e.g. 4 gives ordinal 3, APRIL; 0, negative
	 * numbers and values above 12 all return null.
	 */
	public static ReportMonth getFromMonthNo(int monthNo) {
		ReportMonth month = null;
		if (monthNo == 0)
			return null;
		int compare = monthNo - 1;
		for (ReportMonth reportMonth : asList()) {
			if (reportMonth.ordinal() == compare)
				month = reportMonth;
		}
		return month;
	}

	/**
	 * Same months as getFromToday, copied into a MessageResolvable list.
	 */
	public static List<MessageResolvable> asResolvableFromToday() {
		List<MessageResolvable> resolvables = new ArrayList<MessageResolvable>();
		List<ReportMonth> list = ReportMonth.getFromToday();
		for (ReportMonth month : list) {
			resolvables.add(month);
		}
		return resolvables;
	}

	public static List<ReportMonth> getFromToday() {
		return getFromDate(new Date());
	}

	/**
	 * A null date gives an empty list. Otherwise the list starts at the date's month and steps
	 * back one month at a time, e.g. a February date yields FEBRUARY, JANUARY, DECEMBER and so on
	 * down to MARCH, twelve entries with no repeats.
	 */
	public static List<ReportMonth> getFromDate(Date date) {
		List<ReportMonth> months = new ArrayList<ReportMonth>();
		if (date == null)
			return months;
		DateTime reference = new DateTime(date);
		for (int i = 0; i < 12; i++) {
			int month = reference.getMonthOfYear();
			months.add(ReportMonth.getFromMonthNo(month));
			reference = reference.minusMonths(1);
		}
		return months;
	}
	/**
	 * Returns a fresh random UUID on every call, so the same month never shows the same element id
	 * twice.
	 */
	@Override
	public UUID getElementId() {
		return UUID.randomUUID();
	}
	@Override
	public String getDisplayName() {
		return label;
	}
}
