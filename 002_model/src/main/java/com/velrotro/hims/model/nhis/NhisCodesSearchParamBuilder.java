package com.velrotro.hims.model.nhis;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Collects NHIS code search filters as strings and turns the non-blank ones into a parameter map
 * keyed by filter name.
 */
public class NhisCodesSearchParamBuilder implements Serializable {
    
    private static final Logger LOG = Logger.getLogger(NhisCodesSearchParamBuilder.class.getName());
    public static final String searchTextType_prodedureName = "procedureName";
    public static final String searchTextType_prodedureGDRG = "procedureGdrg";
    

    /**
     * Filters start as empty strings, so a fresh builder produces an empty map.
     */
    private String procedureType = "";
    private String diagnosisGroup = "";
    private String accreditationLevel = "";
    private String catering = "";
    private String searchText = "";
    private String searchTextType = "";
    
    private NHISAccreditationLevel nhiaAccreditationLevel;
    
    
    private Map<String,String> params = new HashMap<>();        

    public NhisCodesSearchParamBuilder() {
    }
    
    
    
   
    /**
     * Rebuilds params from scratch. At most one search-text key is added, and which one depends on
     * searchTextType; any other type drops the search text.
     */
    public void buidParams(){
        try{
            params.clear();
            // A null searchTextType throws NullPointerException here. The catch logs it and params
            // is left empty, because it was cleared first.
            if (getSearchTextType().equals(searchTextType_prodedureName)) {
            if(getSearchText() != null && !getSearchText().trim().isEmpty()){
                    // The text is stored untrimmed, although only its trimmed form is tested for
                    // blankness.
                    params.put(searchTextType_prodedureName, getSearchText());
                }   
            }else if(getSearchTextType().equals(searchTextType_prodedureGDRG)){
                if(getSearchText() != null && !getSearchText().trim().isEmpty()){
                    params.put(searchTextType_prodedureGDRG, getSearchText());
                }   
            }
            
            // The literal text "null", in any case, counts as unset, the same as null or blank.
            if(getProcedureType() != null && !getProcedureType().trim().isEmpty() && !getProcedureType().equalsIgnoreCase("null")){
               params.put("procedureType", getProcedureType());
            }
            if(getDiagnosisGroup() != null && !getDiagnosisGroup().trim().isEmpty() && !getDiagnosisGroup().equalsIgnoreCase("null")){
               params.put("diagnosisGroup", getDiagnosisGroup());
            }
            if(getAccreditationLevel() != null && !getAccreditationLevel().trim().isEmpty() && !getAccreditationLevel().equalsIgnoreCase("null")){
               params.put("accreditationLevel", getAccreditationLevel());
            }
            if(getCatering() != null && !getCatering().trim().isEmpty() && !getCatering().equalsIgnoreCase("null")){
               params.put("catering", getCatering());
            }
        }catch (Exception e){
            // Logged, not rethrown: callers get whatever entries were added before the failure.
            LOG.log(Level.SEVERE, "Error in extracting nhis code search params ", e);
        }
    }

    public String getProcedureType() {
        return procedureType;
    }

    public void setProcedureType(String procedureType) {
        this.procedureType = procedureType;
    }

    public String getDiagnosisGroup() {
        return diagnosisGroup;
    }

    public void setDiagnosisGroup(String diagnosisGroup) {
        this.diagnosisGroup = diagnosisGroup;
    }

    public String getAccreditationLevel() {
        return accreditationLevel;
    }

    public void setAccreditationLevel(String accreditationLevel) {
        this.accreditationLevel = accreditationLevel;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchTextType() {
        return searchTextType;
    }

    public void setSearchTextType(String searchTextType) {
        this.searchTextType = searchTextType;
    }
    
    public String getCatering() {
        return catering;
    }

    public void setCatering(String catering) {
        this.catering = catering;
    }

    public NHISAccreditationLevel getNhiaAccreditationLevel() {
        return nhiaAccreditationLevel;
    }

    public void setNhiaAccreditationLevel(NHISAccreditationLevel nhiaAccreditationLevel) {
        this.nhiaAccreditationLevel = nhiaAccreditationLevel;
    }

    /**
     * Rebuilds on every call and returns the builder's own map, so a later call clears and refills
     * a map an earlier caller still holds.
     */
    public Map<String,String> getParams() {
        buidParams();
        return params;
    }
    
     /**
      * Shows params as last built, which can lag behind fields set since then.
      */
     @Override
    public String toString() {
        return "NhisCodesSearchParamBuilder{" + "procedureType=" + procedureType + ", diagnosisGroup=" + diagnosisGroup + ", accreditationLevel=" + accreditationLevel + ", catering=" + catering + ", searchText=" + searchText + ", searchTextType=" + searchTextType + ", params=" + params + '}';
    }
    
}
