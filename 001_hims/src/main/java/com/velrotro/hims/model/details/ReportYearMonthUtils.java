/*
 * Caches one ReportYearMonth per ReportMonth, built once when the class loads, so every range uses
 * the year that was current at load time. getYearMonths copies them into a new list in HashMap
 * iteration order, which is not guaranteed to be calendar order.
 */
package com.velrotro.hims.model.details;

import com.velrotro.hims.model.report.ReportMonth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportYearMonthUtils
{
    
    private static final Map<ReportMonth, ReportYearMonth> monthsMap = new HashMap<>();
    
    static
    {
        for (ReportMonth reportMonth : ReportMonth.values())
        {
            monthsMap.put(reportMonth, new ReportYearMonth(reportMonth));
        }
    }
    
    public static List<ReportYearMonth> getYearMonths()
    {
        List<ReportYearMonth> months = new ArrayList<>();
        
        for (ReportYearMonth reportYearMonth : monthsMap.values())
        {
            months.add(reportYearMonth);
        }
        
        return months;
    }
}
