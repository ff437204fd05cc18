/*
 * Lists clinical and administrative specialty areas, each holding a readable description that both
 * toString and getDescription return. The description starts as the constructor argument but can
 * be changed through setDescription.
 */
package com.velrotro.hims.model.clinical.facility;

public enum FocusArea
{
    /**
     * Constant names and descriptions differ in places, for example GERIATRICS_CARE shows
     * "Geriatrics/Aged Care" and MEDICAL_ADMINISTRATION shows "Medical Administrator". Code that
     * stores or compares by name() uses the identifier, while display text comes from the
     * description.
     */
    ADDICTION("Addiction"), ADMINISTRATION("Administration"), ADOLESCENT_HEALTH("Adolescent Health"), ALLIED_HEALTH("Allied Health"), ALLIED_HEALTH_EDUCATOR(
            "Allied Health Educator"), AMBULATORY_CARE("Ambulatory Care"), ANESTHESIA(
            "Anaesthesia"), AUDIOLOGY("Audiology"), CARDIOLOGY("Cardiology"), CARDIOTHORACTIC_SURGERY(
            "Cardiothoracic Surgery"), CLINICAL_GENETICS("Clinical Genetics"), COUNSELLOR(
            "Counsellor"), DENTISTRY("Dentistry"), DERMATOLOGY("Dermatology"), EMERGENCY_AMBULANCE(
            "Emergency/Ambulance"), ENDOCRINOLOGY("Endocrinology"), FORENSIC(
            "Forensic"), GASTROENTEROLOGY_HEPATOLOGY("Gastroenterology and Hepatology"), GENERAL_PRACTICE(
            "General Practice"), GENERAL_SURGERY("General Surgery"), GENERAL_MEDICINE(
            "General/Internal Medicine"), GERIATRICS_CARE("Geriatrics/Aged Care"), GYNAECOLOGY(
            "Gynaecology"), HAEMATOLOGY("Haematology"), HYPERBARIC_MEDICINE(
            "Hyperbaric Medicine"), IMMUNOLOGY_ALLERGY("Immunology and Allergy"), INFECTIOUS_DISEASES(
            "Infectious Diseases"), INTENSIVE_CARE("Intensive/Critical Care"), MATERNAL_FETAL_CARE(
            "Maternal-Fetal Care"), MEDICAL_ADMINISTRATION(
            "Medical Administrator"), MENTAL_HEALTH("Mental Health"), NEONATOLOGY_PERINATOLOGY(
            "Neonatology and Perinatology"), NEPHROLOGY("Nephrology"), NEUROLOGY(
            "Neurology"), NEUROSURGERY("Neurosurgery"), NURSING_ADMINISTRATION(
            "Nursing Administrator"), NUTRITION_DIETETICS(
            "Nutrition and Dietetics"), OBSTETRICS("Obstetrics/Maternity"), OCCUPATIONAL_HEALTH(
            "Occupational Health"), OCCUPATIONAL_THERAPY(
            "Occupational Therapy"), ONCOLOGY("Oncology"), OPERATING_THEATRE(
            "Operating Theatre"), OPHTHALMOLOGY(
            "Ophthalmology/Optometry"), ORTHOPAEDIC_SURGERY(
            "Orthopaedic Surgery"), ORTHOTICS_PROSTHETICS(
            "Orthotics and Prosthetics"), OTOLARYNGOLOGY(
            "Otolaryngology/Ear, Nose & Throat"), PAEDIATRICS_CHILD_HEATH(
            "Paediatrics and Child Health"), PAIN_MANAGEMENT(
            "Pain Management"), PALLIATIVE_CARE("Palliative Care"), PATHOLOGY(
            "Pathology"), PHARMACY("Pharmacy"), PHYSIOTHERAPY(
            "Physiotherapy"), PLASTIC_RECONSTRUCTIVE_SURGERY(
            "Plastic and Reconstructive Surgery"), PODIATRY("Podiatry"), PREVENTIVE_MEDICINE(
            "Preventive Medicine"), PUBLIC_HEALTH("Public Health"), RADIOLOGY(
            "Radiology/Medical Imaging"), REHABILITATION(
            "Rehabilitation"), REPRODUCTIVE_ENDOCRINOLOGY(
            "Reproductive Endocrinology and Infertility"), RESPIRATORY(
            "Respiratory"), RHEUMATOLOGY("Rheumatology"), SEXUAL_HEALTH(
            "Sexual Health"), SOCIAL_WORK("Social work"), SPEECH_PATHOLOGY(
            "Speech Pathology"), SPORT_EXERCISE("Sport & Exercise"), TOXICOLOGY(
            "Toxicology"), TRANSPLANTATION(
            "Transplantation"), TRAVEL_MEDICINE(
            "Travel Medicine"), TROPICA_MEDICINE(
            "Tropical Medicine"), UROGYNAECOLOGY("Urogynaecology"), UROLOGY(
            "Urology"), VASCULAR("Vascular");
    /**
     * Package-private and not final, so code in this package may assign it directly as well as
     * through setDescription.
     */
    String description;

    FocusArea(String description)
    {
        this.description = description;
    }

    /**
     * Because toString returns the description and not the constant name, string concatenation
     * shows "Radiology/Medical Imaging" for RADIOLOGY, while Enum.valueOf still expects the
     * identifier "RADIOLOGY".
     */
    @Override
    public String toString()
    {
        return description;
    }


    public String getDescription()
    {
        return description;
    }


    /**
     * Each constant is one shared instance, so a new description changes what toString and
     * getDescription return for every holder of that constant until it is set again; passing null
     * makes both return null.
     */
    public void setDescription(String description)
    {
        this.description = description;
    }


}
