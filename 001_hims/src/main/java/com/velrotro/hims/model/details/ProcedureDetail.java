/*
 * Holds one procedure row with a date, description and gdrug text. getTemplate returns three new
 * rows with empty descriptions and a null date and gdrug. Each call builds a fresh list, so
 * changes to one result do not reach another.
 */
package com.velrotro.hims.model.details;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ProcedureDetail implements Serializable
{

    private Date date;
    private String description;
    private String gdrug;

    public Date getDate()
    {
        return date;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getGdrug()
    {
        return gdrug;
    }

    public void setGdrug(String gdrug)
    {
        this.gdrug = gdrug;
    }

    /**
     * InvestigationDetail's template follows the same pattern with four rows.
     */
    public static List<ProcedureDetail> getTemplate()
    {
        List<ProcedureDetail> procedureDetailsList = new LinkedList<>();
        for (int i = 0; i < 3; i++)
        {
            ProcedureDetail procedureDetail = new ProcedureDetail();
            procedureDetail.setDescription("");
            procedureDetailsList.add(procedureDetail);
        }

        return procedureDetailsList;
    }
}
