/*
 * Provides fixed SNOMED concept constants, each built in memory from a concept id and a preferred
 * label and never loaded from a store. A subset of them is collected into SUBSETSLIST for callers
 * that need them as a group.
 */
package com.velrotro.hims.model;

import com.velrotro.hims.terminology.model.snomed.SnomedConcept;
import com.velrotro.hims.terminology.model.snomed.impl.SnomedConceptImpl;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class CommonSCT implements Serializable {

    /**
     * Shared by every caller; it is filled once, when the class is first initialised.
     */
    public static final List<SnomedConcept> SUBSETSLIST = new LinkedList<>();

    public static final SnomedConcept Systolic_blood_pressure = create("271649006", "Systolic blood pressure");
    public static final SnomedConcept Diastolic_blood_pressure = create("271650006", "Diastolic blood pressure");

    public static final SnomedConcept Fetal_heart_rate = create("249043002", "Fetal heart rate");
    public static final SnomedConcept Amniotic_fluid = create("77012006", "Amniotic fluid");
    public static final SnomedConcept Fetal_head_molding = create("79114003", "Fetal head molding (finding)");
    public static final SnomedConcept Diameter_of_cervical_dilatation = create("289825001", "Diameter of cervical dilatation");
    public static final SnomedConcept Fetal_descent = create("18745002", "Fetal descent");
    public static final SnomedConcept Finding_of_frequency_of_uterine_contraction = create("18745002", "Finding of frequency of uterine contraction");
    public static final SnomedConcept Temperature = create("246508008", "Temperature");
    public static final SnomedConcept Pulse = create("8499008", "Pulse");
    public static final SnomedConcept Blood_pressure = create("75367002", "Blood pressure");
    public static final SnomedConcept Oxytocin = create("112115002", "Oxytocin");
    public static final SnomedConcept Oxytocin_IV_Drop_Rate = create("1888409360504301395", "Oxytocin IV Drop Rate");
    public static final SnomedConcept CONTRACTION = create("CONTRACTION", "Contraction");

    public static final SnomedConcept DrugsGiven = create("DrugsGiven", "Drugs Given");

    public static final SnomedConcept Urine_volume_finding = create("Urine volume finding", "Urine volume finding");


    static {

        SUBSETSLIST.add(Fetal_heart_rate);
        SUBSETSLIST.add(Amniotic_fluid);
        SUBSETSLIST.add(Fetal_head_molding);
        SUBSETSLIST.add(Temperature);
        SUBSETSLIST.add(Pulse);
        SUBSETSLIST.add(Blood_pressure);
        SUBSETSLIST.add(Oxytocin);

        SUBSETSLIST.add(Diameter_of_cervical_dilatation);
        SUBSETSLIST.add(Fetal_descent);

        SUBSETSLIST.add(DrugsGiven);

        SUBSETSLIST.add(Finding_of_frequency_of_uterine_contraction);

    }

    /**
     * Sets only the concept id and preferred label on a new SnomedConceptImpl; nothing else on the
     * concept is filled in.
     */
    private static SnomedConcept create(final String conceptId, final String preferedTerm) {
        SnomedConcept snomedConcept = new SnomedConceptImpl();
        snomedConcept.setConceptID(conceptId);
        snomedConcept.setPreferredLabel(preferedTerm);
        return snomedConcept;
    }
}
