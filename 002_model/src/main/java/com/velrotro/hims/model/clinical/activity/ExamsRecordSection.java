/*
 * A Serializable grouping of OrganiserUsage entries under a section name, where equals and
 * hashCode depend on the name alone.
 */
package com.velrotro.hims.model.clinical.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExamsRecordSection implements Serializable {

    private String section;

    /**
     * Starts as an empty list, so the getter returns a list rather than null until the setter is
     * passed null.
     */
    private List<OrganiserUsage> organiserUsages = new ArrayList<>();

    public ExamsRecordSection(String section) {
        this.section = section;
    }

    /**
     * Stores the given list reference itself and does not copy it.
     */
    public void setOrganiserUsages(List<OrganiserUsage> organiserUsages) {
        this.organiserUsages = organiserUsages;
    }

    public List<OrganiserUsage> getOrganiserUsages() {
        return organiserUsages;
    }

    public String getSection() {
        return section;
    }

    /**
     * Only the section feeds the hash. For example, a null section gives 59 * 5 + 0 = 295.
     */
    @Override
    public int hashCode() {
        int hash = 5;
        hash = 59 * hash + Objects.hashCode(this.section);
        return hash;
    }

    /**
     * Compares exact classes, so a subclass instance never equals this one. organiserUsages is
     * ignored, so two sections with the same name are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ExamsRecordSection other = (ExamsRecordSection) obj;
        if (!Objects.equals(this.section, other.section)) {
            return false;
        }
        return true;
    }

}
