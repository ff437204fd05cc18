/*
 * Serializable holder pairing a clinical note's text with its date; both start null and are only
 * set and read through plain accessors.
 */
package com.velrotro.hims.model.details;

import java.io.Serializable;
import java.util.Date;

public class ClinicalNoteDetail implements Serializable {
    private Date date;
    private String clinicalNote;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getClinicalNote() {
        return clinicalNote;
    }

    public void setClinicalNote(String clinicalNote) {
        this.clinicalNote = clinicalNote;
    }
}
