/*
 * Fixed set of employment statuses whose toString gives a readable label.
 */
package com.velrotro.hims.model.employment;

public enum EmptStatus1 {

    FULL_TIME_PERMANENT("Full Time Permanent"),
    FULL_TIME_INTERNSHIP("Full Time Internship"),
    PART_TIME_PERMANENT("Part Time Permanent"),
    PART_TIME_INTERNSHIP("Part Time Internship"),
    PROBATION("Probation");

    /**
     * Package-private and set only by the constructor; PROBATION prints as "Probation", while
     * name() still gives the constant name.
     */
    String description;

    private EmptStatus1( String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
