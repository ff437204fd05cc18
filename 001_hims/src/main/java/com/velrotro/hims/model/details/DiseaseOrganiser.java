/*
 * Holds two fixed labels: a section title and a subsection title.
 */
package com.velrotro.hims.model.details;

public class DiseaseOrganiser {
    public static final String section = "Reports";
    public static final String subSection = "Causes of Inpatient Deaths";
}
