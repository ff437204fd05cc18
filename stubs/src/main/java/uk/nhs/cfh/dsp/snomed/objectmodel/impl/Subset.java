package uk.nhs.cfh.dsp.snomed.objectmodel.impl;

/**
 * Stand-in for the outside SNOMED object model's subset type, which no registry serves:
 * a subset known by its id and name.
 */
public interface Subset {

    String getId();

    String getName();
}
