/*
 * An encounter activity that records a communication text and a string mode code.
 */
package com.velrotro.hims.model.clinical.activity;

public interface CommunicationEncounter extends EncounterActivity {

    public String getCommunication();

    public void setCommunication(String communication);

    public String getModeCode();

    public void setModeCode(String modeCode);

}
