/*
 * Enumerates the domain classes that the application treats as searchable, pairing each class with
 * a display label. The constants span patients, encounters, products, stores, coding tables and
 * care-plan content. asList exposes them all in declaration order. No class or label appears on
 * more than one constant.
 */
package com.velrotro.hims.model;

import com.velrotro.hims.model.clinical.activity.EncounterImpl;
import com.velrotro.hims.model.clinical.activity.hl7.ActImpl;
import com.velrotro.hims.model.clinical.activity.hl7.ParticipationImpl;
import com.velrotro.hims.model.nhis.NHISInvestigationAnnexCMapping;
import com.velrotro.hims.model.nhis.NHISProcedure;
import com.velrotro.hims.model.organisation.DepartmentImpl;
import com.velrotro.hims.model.organisation.HealthcareEnterpriseImpl;
import com.velrotro.hims.model.organisation.StoreImpl;
import com.velrotro.hims.model.organisation.TreatmentFacilityImpl;
import com.velrotro.hims.model.patient.PatientFundingProviderImpl;
import com.velrotro.hims.model.patient.PatientImpl;
import com.velrotro.hims.model.patient.appt.AppointmentImpl;
import com.velrotro.hims.model.product.ProductImpl;
import com.velrotro.hims.model.product.ProductPriceImpl;
import com.velrotro.hims.model.product.StoreProductImpl;
import com.velrotro.hims.model.product.SupplierImpl;
import com.velrotro.hims.model.xml.bridges.Consumable;
import com.velrotro.hims.model.xml.bridges.DrugRegisterComponent;
import com.velrotro.hims.model.xml.bridges.ICD10CM.Code;
import com.velrotro.hims.model.xml.bridges.ICD10CM.CodeToGroup;
import com.velrotro.hims.model.xml.bridges.NHIS.Medicine;
import com.velrotro.hims.terminology.model.careplan.CarePlanActivity;
import com.velrotro.hims.terminology.model.careplan.CarePlanBundle;
import com.velrotro.hims.terminology.model.careplan.CarePlanBundleContent;
import com.velrotro.hims.terminology.model.careplan.CarePlanContextValueAction;
import com.velrotro.hims.terminology.model.careplan.CarePlanContextValueGoal;
import com.velrotro.hims.terminology.model.careplan.CarePlanContextValueIntent;
import com.velrotro.hims.terminology.model.careplan.CarePlanFramework;
import com.velrotro.hims.terminology.model.careplan.CarePlanFrameworkContent;
import com.velrotro.hims.terminology.model.careplan.CarePlanGoal;
import com.velrotro.hims.terminology.model.careplan.CarePlanNeed;
import com.velrotro.hims.terminology.model.careplan.CarePlanProblem;
import com.velrotro.hims.terminology.model.careplan.CarePlanRecordType;
import com.velrotro.hims.terminology.model.careplan.CarePlanTemplate;
import com.velrotro.hims.terminology.model.careplan.CarePlanTemplateContent;
import com.velrotro.hims.terminology.model.snomed.impl.RadiologyConcept;

import java.util.Arrays;
import java.util.List;

public enum IndexedClasses {

    /**
     * Declaration order fixes both ordinal() and the order returned by asList, so inserting a
     * constant mid-list shifts the ordinal of every constant after it.
     */
    HEALTHCARE_ENTERPRISE(HealthcareEnterpriseImpl.class, "Healthcare Enterprise"),
    TREATMENT_FACILITY(TreatmentFacilityImpl.class, "Treatment Facility"),
    PATIENT(PatientImpl.class, "Patients"),
    APPOINTMENT(AppointmentImpl.class, "Appointments"),
    DEPARTMENT(DepartmentImpl.class, "Departments"),
    PARTICIPATION(ParticipationImpl.class, "Participation"),
    ENCOUNTER(EncounterImpl.class, "Encounters"),
    ACT(ActImpl.class, "Acts"),
    PATIENT_FUNDING_PROVIDER(PatientFundingProviderImpl.class, "Patient Funding Provider"),
    NHIS_PROCEDURE(NHISProcedure.class, "NHIS Procedures"),
    CODE(Code.class, "ICD 10 Codes"),
    CODE_TO_GROUP(CodeToGroup.class, "Code to Group"),
    NHIS_MEDICINE(Medicine.class, "NHIS Medicines"),
    CONSUMABLE(Consumable.class, "Consumables"),
    PRODUCT(ProductImpl.class, "Products"),
    PRODUCT_PRICE(ProductPriceImpl.class, "Product Price"),
    STORE(StoreImpl.class, "Store"),
    STORE_PRODUCT(StoreProductImpl.class, "Store Product"),
    SUPPLIER(SupplierImpl.class, "Suppliers"),
    NHIS_INVESTIGATION_ANNEXC_MAPPING(NHISInvestigationAnnexCMapping.class, "NHIS AnnexC Mappings"),
    RADIOLOGY_CONCEPT(RadiologyConcept.class, "Radiology"),
    DRUG_REGISTER_COMPONENT(DrugRegisterComponent.class, "Drug Register"),
    
    //Care Planning module indexes
    NURSING_CARE_PLAN_TEMPLATES(CarePlanTemplate.class, "Care Plan Template"),
    NURSING_CARE_PLAN_TEMPLATE_CONTENTS(CarePlanTemplateContent.class, "Care Plan Template Content"),
    NURSING_CARE_PLAN_BUNDLES(CarePlanBundle.class, "Care Plan Bundles"),
    NURSING_CARE_PLAN_BUNDLE_CONTENTS(CarePlanBundleContent.class, "Care Plan Bundle Content"),
    NURSING_CARE_PLAN_FRAMEWORKS(CarePlanFramework.class, "Care Plan Framework"),
    NURSING_CARE_PLAN_FRAMEWORK_CONTENTS(CarePlanFrameworkContent.class, "Care Plan Framework Content"),
    NURSING_CARE_PLAN_PROBLEMS(CarePlanProblem.class, "Care Plan Problem"),
    NURSING_CARE_PLAN_ACTIVITIES(CarePlanActivity.class, "Care Plan Activity"),
    NURSING_CARE_PLAN_NEEDS(CarePlanNeed.class, "Care Plan Needs"),
    NURSING_CARE_PLAN_GOALS(CarePlanGoal.class, "Care Plan Goals"),
    NURSING_CARE_PLAN_CONTEXT_VALUE_ACTION(CarePlanContextValueAction.class, "Care Plan Action Context Values"),
    NURSING_CARE_PLAN_CONTEXT_VALUE_GOAL(CarePlanContextValueGoal.class, "Care Plan Goal Context Values"),
    NURSING_CARE_PLAN_CONTEXT_VALUE_INTENT(CarePlanContextValueIntent.class, "Care Plan Intent Context Values"),
    NURSING_CARE_PLAN_RECORD_TYPE(CarePlanRecordType.class, "Care Plan Record Types");
    

    /**
     * Raw Class reference to the class this constant stands for; it is set once in the constructor
     * and has no setter.
     */
    private Class key;
    /**
     * Human-readable name for the class, for display; it is separate from the enum constant's
     * name.
     */
    private String label;

    IndexedClasses(Class clazz, String label) {
        key = clazz;
        this.label = label;
    }

    public Class getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    /**
     * values() returns a fresh array on each call, and Arrays.asList wraps it in a fixed-size
     * list. Callers therefore get a new list every time, and adding or removing elements throws
     * UnsupportedOperationException.
     */
    public static List<IndexedClasses> asList() {
        return Arrays.asList(IndexedClasses.values());
    }

}
