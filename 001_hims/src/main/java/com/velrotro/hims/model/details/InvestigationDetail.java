/*
 * Builds a fixed four-row blank investigation list. Each row is a new InvestigationDetail with
 * inherited ProcedureDetail fields, an empty description and a null date and gdrug.
 */
package com.velrotro.hims.model.details;

import java.util.LinkedList;
import java.util.List;

public class InvestigationDetail extends ProcedureDetail
{

    public static List<InvestigationDetail> getInvestigationTemplate()
    {
        List<InvestigationDetail> investigationDetailsList = new LinkedList<>();
        for (int i = 0; i < 4; i++)
        {
            InvestigationDetail investigationDetail = new InvestigationDetail();
            investigationDetail.setDescription("");
            investigationDetailsList.add(investigationDetail);
        }

        return investigationDetailsList;
    }
}
