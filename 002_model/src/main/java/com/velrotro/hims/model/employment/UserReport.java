/*
 * Records a report for an employee by title, date and a report-file string. Its selection flag is
 * declared directly here rather than through Selectable, as EmployeeDepartment does.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.UniqueModel;

import java.util.Date;

public interface UserReport extends UniqueModel {

    Employee getEmployee();

    void setEmployee(Employee employee);

    String getReportFile();

    void setReportFile(String reportFile);

    String getReportTitle();

    void setReportTitle(String reportTitle);

    Date getReportDate();

    void setReportDate(Date reportDate);

    boolean isSelected();

    void setSelected(boolean selected);

    

    

}
