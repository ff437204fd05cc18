/*
 * Persists one row per year in system_event_record, with the year held as a unique, non-null
 * integer. The ALL_ORDERED named query returns the rows with the latest year first.
 */
package com.velrotro.hims.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "system_event_record")
@NamedQueries( @NamedQuery(name = SystemEventRecord.ALL_ORDERED, query = "Select s from SystemEventRecord s order by s.thisYear desc ")
)

public class SystemEventRecord extends Model {

    public static final String ALL_ORDERED = "model.SystemEventRecord.ALL_ORDERED";

    private static final long serialVersionUID = 3102593756377063539L;
    /**
     * The unique constraint makes the database reject a second record for the same year. The
     * no-argument constructor leaves the value at 0.
     */
    @Column(nullable = false, unique = true)
    private int thisYear;

    public SystemEventRecord() {
    }

    public SystemEventRecord(int thisYear) {
        this.thisYear = thisYear;
    }

    public int getThisYear() {
        return thisYear;
    }

    public void setThisYear(int thisYear) {
        this.thisYear = thisYear;
    }

}
