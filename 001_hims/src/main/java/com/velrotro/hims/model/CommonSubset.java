/*
 * Lists the eight SNOMED subsets, each given by a subset id and a display name, in one shared
 * static list. The list is filled once at class initialisation, and its order is the insertion
 * order below.
 */
package com.velrotro.hims.model;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import uk.nhs.cfh.dsp.snomed.objectmodel.impl.Subset;
import uk.nhs.cfh.dsp.snomed.objectmodel.impl.SubsetImpl;

public class CommonSubset implements Serializable {

    public static final List<Subset> SUBSETSLIST = new LinkedList<>();

    static {
        SUBSETSLIST.add(new SubsetImpl("278501000001130", "NHS dm+d AMP"));
        SUBSETSLIST.add(new SubsetImpl("279001000001132", "NHS dm+d VMP"));
        
        SUBSETSLIST.add(new SubsetImpl("1149032", "VMP subset"));
        SUBSETSLIST.add(new SubsetImpl("1150032", "VTM subset"));

        SUBSETSLIST.add(new SubsetImpl("278701000001138", "NHS dm+d AMPP"));
        SUBSETSLIST.add(new SubsetImpl("278601000001134", "NHS dm+d VMPP"));

        SUBSETSLIST.add(new SubsetImpl("278901000001136", "NHS dm+d VTM"));
        
        SUBSETSLIST.add(new SubsetImpl("327101000001130", "NHS e-Prescribing route of administration subset"));

    }
}
