/*
 * Enumerates the settings a Configuration can carry. Each constant fixes a display label, a
 * message key for MessageResolvable lookup, the ValueType of its value and an EntFac marker. Every
 * constant declared here uses ValueType.YES_NO and EntFac.FAC. The state fields have setters, so
 * they can change at run time. asList hands out all constants in declaration order.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.MessageResolvable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Enum serialization writes only the constant's name. Any label, valueType or entFac changed
 * through the setters is therefore lost in a serialized round trip, and the receiver sees its own
 * values.
 */
public enum ConfigurationKey implements MessageResolvable, Serializable {

    /**
     * Each constant passes its label, message key, value type and EntFac, in the constructor's
     * parameter order.
     */
    FAC_RECORD_PATIENT_FURTHER_DETAIL("Record Patient Further Details", "record_patient_further_details", ValueType.YES_NO, EntFac.FAC),
    FAC_REC_FP_AT_PATIENT_REC("Record Funding Provider during Patient Creation", "record_funding_provider", ValueType.YES_NO, EntFac.FAC),
    OPEN_TAPS_ENABLED("Open Tabs Enabled", "open_tabs_enabled", ValueType.YES_NO, EntFac.FAC),
    ALFRESCO_INSTALLED("Alfresco Installed", "alfresco_installed", ValueType.YES_NO, EntFac.FAC),
    RELIGION("Allow Religion at Patient Creation", "allow_religion", ValueType.YES_NO, EntFac.FAC),
    FAC_STREET_NAME("Allow Street Name at Patient Creation", "allow_street_name", ValueType.YES_NO, EntFac.FAC),
    FAC_LANGUAGES_SPOKEN("Allow Languages Spoken at Patient Creation", "allow_languages", ValueType.YES_NO, EntFac.FAC),
    FAC_ALLOW_ENCOUNTER_AFTER_PATIENT_CREATION("Allow Encounter Initiation at Patient Creation", "allow_encounters", ValueType.YES_NO, EntFac.FAC),
    FAC_SERVE_AVAILABLE_DRUGS_ONLY("Serve Available drugs only", "serve_available_drugs_only", ValueType.YES_NO, EntFac.FAC),
    BLOOD_GROUP("Allow Blood Group at Patient Creation", "allow_blood_group", ValueType.YES_NO, EntFac.FAC),
    ENT_ALLOW_DUPLICATE_SEARCH_AFTER_PATIENT_CREATION("Allow duplicate search after patient creation", "allow_dups_after_pat_creation", ValueType.YES_NO, EntFac.FAC),
    FAC_ALLOW_MARITAL_STATUS("Allow Marital Status at Patient creation", "all_marital_status", ValueType.YES_NO, EntFac.FAC),
    FAC_ALLOW_NATIONALITY("Allow Nationality at Patient creation", "allow_nationality", ValueType.YES_NO, EntFac.FAC),
    FAC_ALLOW_PHONE_NUMBER("Allow Phone number at Patient creation", "allow_phone_number", ValueType.YES_NO, EntFac.FAC),
    FAC_SHOW_AGE_INSTEAD_OF_BIRTH_DATE("Show age instead of date of birth at Patient creation", "show_age", ValueType.YES_NO, EntFac.FAC),
    PRINT_QUEUE_AFTER_REGISTRATION("Print queue number after registration", "print_queue_number", ValueType.YES_NO, EntFac.FAC),
    PRINT_QUEUE_AFTER_INITIATING_ENCOUNTER("Print queue number after initiating encounter", "print_queue_number_encounter", ValueType.YES_NO, EntFac.FAC),
    PRINT_QUEUE_AFTER_PRESCRIPTION("Print queue number after prescription", "print_queue_number_prescription", ValueType.YES_NO, EntFac.FAC),
    PRINT_QUEUE_AFTER_LAB("Print queue number after lab request", "print_queue_number_lab", ValueType.YES_NO, EntFac.FAC),
    PRINT_QUEUE_AFTER_RADIOLOGY("Print queue number after radiology request", "print_queue_number_radiology", ValueType.YES_NO, EntFac.FAC),
    ALLOW_SPECIAL_CODE_FOR_37("Allow special code for Example Medical Centre", "allow_special_code", ValueType.YES_NO, EntFac.FAC),
    CREATE_BILL_FOR_PATIENT_REG("Create Bill for Patient Registration", "patient_reg_bill", ValueType.YES_NO, EntFac.FAC),
    CREATE_BILL_FOR_CHANGE_OF_PROVIDER("Create Bill for Change of Provider", "provider_change_bill", ValueType.YES_NO, EntFac.FAC),
    GENERATE_SECONDARY_PATID("Generate Secondary Patient ID", "generate_secondary_patid", ValueType.YES_NO, EntFac.FAC),
    ENABLE_PREVIEW_OF_PATIENT("Enable Preview of Patient", "enable_patient_preview", ValueType.YES_NO, EntFac.FAC),
    SPECIFY_CONSULT_AT_ENCOUNTER("Specify Consultation at Encounter Creation", "specify_consultation_at_encounter", ValueType.YES_NO, EntFac.FAC);

    /**
     * These fields are not final. Since each constant is a single JVM-wide instance, a setter call
     * changes the value for every user of that constant.
     */
    private ConfigurationKey.ValueType valueType;
    private ConfigurationKey.EntFac entFac;
    private String label;
    private String messageKey;

    /**
     * The kinds of value a key may hold, read through getValueType.
     */
    public static enum ValueType {

        YES_NO, NUMBER, STRING, DATE;
    }

    /**
     * A per-key marker read through getEntFac; every constant above passes FAC.
     */
    public static enum EntFac {

        ENT, FAC
    };

    ;

    public static class KeyInfo {
    }

    /**
     * The dataType argument is stored as valueType. An enum constructor runs once per constant,
     * when the class is initialised.
     */
    private ConfigurationKey(String label, String messageKey, ConfigurationKey.ValueType dataType, ConfigurationKey.EntFac entFac) {

        this.label = label;
        this.messageKey = messageKey;
        this.valueType = dataType;
        this.entFac = entFac;
    }

    /**
     * Fixed at construction and has no setter, so resource lookups stay stable even after the
     * label is changed.
     */
    @Override
    public String getMessageKey() {
        return messageKey;
    }

    /**
     * This changes the shared constant, and toString follows it, because toString returns the
     * label.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * Returns the label rather than name(), so OPEN_TAPS_ENABLED prints as Open Tabs Enabled. Use
     * name() and valueOf for stable identifiers, since the label can change.
     */
    @Override
    public String toString() {
        return label;
    }

    public ConfigurationKey.ValueType getValueType() {
        return valueType;
    }

    /**
     * Like the other setters, this alters the constant for the rest of the JVM's life.
     */
    public void setValueType(ConfigurationKey.ValueType valueType) {
        this.valueType = valueType;
    }

    public ConfigurationKey.EntFac getEntFac() {
        return entFac;
    }

    public void setEntFac(ConfigurationKey.EntFac entFac) {
        this.entFac = entFac;
    }

    /**
     * Wraps a fresh values() array, so the list is in declaration order and has a fixed size. add
     * and remove throw UnsupportedOperationException; set changes only this copy.
     */
    public static List<ConfigurationKey> asList() {
        return Arrays.asList(values());
    }
}
