package uk.nhs.cfh.dsp.snomed.objectmodel.impl;

/**
 * Stand-in for the outside SNOMED object model's subset class, which no registry serves.
 */
public class SubsetImpl implements Subset {

    private final String id;
    private final String name;

    public SubsetImpl(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
