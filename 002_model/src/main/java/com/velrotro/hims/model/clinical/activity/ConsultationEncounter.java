/*
 * An encounter activity that adds consultation text and the consulting HealthPractitioner to the
 * actor, encounter and date from EncounterActivity.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.employment.HealthPractitioner;

public interface ConsultationEncounter extends EncounterActivity {

    public String getConsultText();

    public void setConsultText(String consultText);

    public HealthPractitioner getConsultingPractitioner();

    public void setConsultingPractitioner(HealthPractitioner consultingPractitioner);

}
