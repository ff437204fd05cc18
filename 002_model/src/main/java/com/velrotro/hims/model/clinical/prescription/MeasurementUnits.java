/*
 * Groups unit name strings into lists by how an amount is measured: volumes in millilitres, a
 * single fingertip unit, or countable items such as tablets, capsules, ampoules and vials.
 */
package com.velrotro.hims.model.clinical.prescription;

import java.util.Arrays;
import java.util.List;

public interface MeasurementUnits {

    String Tablets="Tablets";
    String Tablet="Tablet";
    String pessaries="pessaries";
    String suppositories="suppository";
    String capsules="capsules";
    String tipOfFingure="Tip of Finger";
    String Ampules="Ampules";
    String Ampoule="Ampoule";
    String Vial="Vial";
    /**
     * Both this constant and the next appear in LIQUID_FORMS, so a membership check matches either
     * string.
     */
    String Milliliters = "Milliliters";
    String Milliters = "Milliters";
    /**
     * liquid forms
     */
    List<String> LIQUID_FORMS = Arrays.asList(Milliliters,Milliters);
    /**
     * one units measured forms
     */
    List<String> ONE_UNITS_FORM = Arrays.asList(tipOfFingure);
    /**
     * group of tablets forms
     */
    List<String> TABLET_FORMS=Arrays.asList(Tablet,Tablets,capsules,suppositories,pessaries,Ampoule,Ampules,Vial);
}
