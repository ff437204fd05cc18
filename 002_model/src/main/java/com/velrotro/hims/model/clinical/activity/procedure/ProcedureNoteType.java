/*
 * Categories of procedure note: seven anesthesia note kinds followed by one surgical kind, the
 * method.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

public enum ProcedureNoteType {
	ANESTHESIA_HISTORY,
	ANESTHESIA_EXAMS,
	ANESTHESIA_CHECK,
	ANESTHESIA_SAFETY_CHECK,
	ANESTHESIA_TYPE,
	ANESTHESIA_PROPHYLAXIS,
	ANESTHESIA_COMPLICATIONS,

	// surgical notes
	SURGICAL_METHOD;

	private ProcedureNoteType() {
	}
}
