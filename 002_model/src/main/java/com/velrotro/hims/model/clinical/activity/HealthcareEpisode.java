/*
 * A persisted episode of care for one Patient, with an episode id string, begin and end Dates and
 * a list of Encounters. Every property has both a getter and a setter.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.patient.Patient;

import java.util.Date;
import java.util.List;

public interface HealthcareEpisode extends UniqueModel {

    public List<Encounter> getEncounters();

    public Date getEpisodeBegan();

    public Date getEpisodeEnd();

    public String getEpisodeId();

    public Patient getPatient();

    public void setEncounters(List<Encounter> encounters);

    public void setEpisodeBegan(Date episodeBegan);

    public void setEpisodeEnd(Date episodeEnd);

    public void setEpisodeId(String episodeId);

    public void setPatient(Patient patient);

}
