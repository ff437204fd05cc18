/*
 * An organiser entity kept in its own table, adding no fields.
 */
package com.velrotro.hims.model.clinical.organiser;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "report_organiser")
public class ReportOrganiser extends DefaultOrganiser {
}
