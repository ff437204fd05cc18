/*
 * Provides two shared static subset lists filled at class initialisation, one holding a diagnosis
 * subset and one holding a problem-list subset.
 */
package com.velrotro.hims.model;

import java.util.LinkedList;
import java.util.List;

import uk.nhs.cfh.dsp.snomed.objectmodel.impl.Subset;
import uk.nhs.cfh.dsp.snomed.objectmodel.impl.SubsetImpl;

public class DiagnosisSubsets {

    public static final List<Subset> DIAGNOSIS_LIST = new LinkedList<>();
    public static final List<Subset> PROBLEM_LIST_LIST = new LinkedList<>();

    static {
        DIAGNOSIS_LIST.add(new SubsetImpl("12002", "ICD-10-CM"));

        PROBLEM_LIST_LIST.add(new SubsetImpl("84501000000011", "Nursing Problem List"));
    }
}
