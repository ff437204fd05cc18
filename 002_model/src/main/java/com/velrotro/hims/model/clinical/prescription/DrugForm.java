/*
 * Holds drug form names as string constants; the array lists just two of them.
 */
package com.velrotro.hims.model.clinical.prescription;

public interface DrugForm {

    String TABLET = "Tablet";
    String ORAL_SUSPENSION = "Oral Suspension";
    String DROPS = "Drops";
    String SYRUP = "Syrup";
    String [] drugsFormList={"Tablet","Oral Suspension"};

}
