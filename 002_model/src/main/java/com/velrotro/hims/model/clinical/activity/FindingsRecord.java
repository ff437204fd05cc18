/*
 * A persisted set of findings made by an examining Employee on a Date for one Encounter. It holds
 * OrganiserUsage entries, history elements, diagnoses and problems. isFilled has no setter.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.employment.Employee;

import java.util.Date;
import java.util.List;

public interface FindingsRecord extends UniqueModel {

    public List<OrganiserUsage> getOrganiserUsages();

    public void setOrganiserUsages(List<OrganiserUsage> organiserUsages);

    public void setEncounter(Encounter encounter);

    public Encounter getEncounter();

    public Employee getExaminer();

    public void setExaminer(Employee examiner);

    public void setPerformedOn(Date performedOn);

    public Date getPerformedOn();

    /**
     * The sectioned view has no setter. updateSectionedOrganisers is the only other member that
     * names it.
     */
    public List<ExamsRecordSection> getSectionedOrganisers();

    public List<HistoryElement> getHistoryElements();

    public void setHistoryElements(List<HistoryElement> historyElements);

    public void updateSectionedOrganisers();
    
    public List<Diagnosis> getDiagnoses();
    
    public void setDiagnoses(List<Diagnosis> diagnoses);
    
    public List<Problem> getProblems();
    
    public void setProblems(List<Problem> problems);

    public boolean isFilled();
    
    /**
     * Takes a section string. Together with getOtherHistoryTypes and updateOtherHistories, it
     * forms the group of other-history members.
     */
    public List<HistoryElement> getOtherHistories(String section);
    
    public List<String> getOtherHistoryTypes();
    
    public void updateOtherHistories();
}
