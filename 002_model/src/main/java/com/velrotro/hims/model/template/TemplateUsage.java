package com.velrotro.hims.model.template;

/**
 * Staff roles and departments a template can be used by, plus UNKNOWN.
 */
public enum TemplateUsage {

    DOCTOR,

    NURSE,

    LABORATORY,

    RADIOLOGY,

    STORE,

    UNKNOWN

}
