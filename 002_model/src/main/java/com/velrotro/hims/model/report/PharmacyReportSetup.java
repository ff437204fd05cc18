/*
 * Named, coded report configuration that groups a list of ProcedureOrganiser entries.
 */
package com.velrotro.hims.model.report;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.organiser.ProcedureOrganiser;

import java.util.List;

public interface PharmacyReportSetup extends UniqueModel{
String getCode();
void setCode(String code);
String getName();
void setName(String name);
List<ProcedureOrganiser> getProcedureOrganisers();
void setProcedureOrganisers(List<ProcedureOrganiser> procedureOrganisers);
}
