/*
 * Holds a patient statement for a facility, inheriting the facility fields from FacilityDetail and
 * adding district, region and a list of count rows. The no-argument constructor pre-fills that
 * list with one zero-count row for every combination of age group, insurance status, old/new
 * status and gender. The list therefore holds a row for each combination before any count is set.
 * The inner Detail class is one such row.
 */
package com.velrotro.hims.model.details;

import com.velrotro.hims.model.patient.EncounterRecord;
import com.velrotro.hims.model.personal.Gender;
import com.velrotro.hims.model.qp.AgeGroup;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class PatientStatementDetail extends FacilityDetail implements Serializable
{
    
    private static final long serialVersionUID = -4272562830074555789L;
    private String district;
    private String region;
    /**
     * The list is initialised inline because field initialisers run before the constructor body,
     * so the addAll below has a list to fill.
     */
    private List<Detail> statementsList = new LinkedList<>();
    
    public PatientStatementDetail()
    {
        this.statementsList.addAll(getTemplateData());
    }
    
    /**
     * Detail is a non-static inner class, so each row holds a reference to its enclosing
     * statement. Creating one needs an enclosing instance, and serialising a row also serialises
     * that statement.
     */
    public class Detail implements Serializable
    {
    
        private String ageGroup;
        private String insuranceStatus;
        private String oldNewStatus;
        private String sex;
        private long noOfRecords;
        
        public Detail()
        {
        }
        
        /**
         * This copies all five fields, including the count, from another row.
         */
        public Detail(Detail other)
        {
            this.ageGroup = other.getAgeGroup();
            this.insuranceStatus = other.getInsuranceStatus();
            this.oldNewStatus = other.getOldNewStatus();
            this.sex = other.getSex();
            this.noOfRecords = other.getNoOfRecords();
            
        }
        
        public String getAgeGroup()
        {
            return ageGroup;
        }
        
        public void setAgeGroup(String ageGroup)
        {
            this.ageGroup = ageGroup;
        }
        
        public String getInsuranceStatus()
        {
            return insuranceStatus;
        }
        
        public void setInsuranceStatus(String insuranceStatus)
        {
            this.insuranceStatus = insuranceStatus;
        }
        
        public String getOldNewStatus()
        {
            return oldNewStatus;
        }
        
        public void setOldNewStatus(String oldNewStatus)
        {
            this.oldNewStatus = oldNewStatus;
        }
        
        public String getSex()
        {
            return sex;
        }
        
        public void setSex(String sex)
        {
            this.sex = sex;
        }
        
        public long getNoOfRecords()
        {
            return noOfRecords;
        }
        
        public void setNoOfRecords(long noOfRecords)
        {
            this.noOfRecords = noOfRecords;
        }
        
        
    }
    
    public String getDistrict()
    {
        return district;
    }
    
    public void setDistrict(String district)
    {
        this.district = district;
    }
    
    public String getRegion()
    {
        return region;
    }
    
    public void setRegion(String region)
    {
        this.region = region;
    }
    
    public List<Detail> getStatementsList()
    {
        return statementsList;
    }
    
    /**
     * Replacing the list discards the template rows built by the constructor.
     */
    public void setStatementsList(List<Detail> statementsList)
    {
        this.statementsList = statementsList;
    }
    
    /**
     * The row count is the product of the four source sizes. For example, 3 age groups, 2
     * insurance statuses, 2 old/new statuses and 2 genders give 3×2×2×2 = 24 rows. Age group is
     * the outermost loop and gender the innermost, so neighbouring rows differ first by sex.
     */
    private List<Detail> getTemplateData()
    {
        List<Detail> details = new LinkedList<>();
        
        for (AgeGroup ageGroup : AgeGroup.getAgeGroupTemplate())
        {
            for (String insuredStatus : EncounterRecord.insuranceStatues)
            {
                for (String newOldStatus : EncounterRecord.oldNewStatues)
                {
                    for (Gender gender : Gender.getGenderList())
                    {
                        Detail detail = new Detail();
                        detail.setNoOfRecords(0);
                        detail.setAgeGroup(ageGroup.getLabel());
                        detail.setInsuranceStatus(insuredStatus);
                        detail.setOldNewStatus(newOldStatus);
                        // Sex labels are stored in upper case, so lookups against this field must
                        // compare in upper case or ignore case.
                        detail.setSex(gender.getLabel().toUpperCase());
                        details.add(detail);
                    }
                }
            }
        }
        
        return details;
        
    }
}
