/*
 * Decides whether a template or a program fits a patient; both overloads apply the same gender
 * check and then the same age group check.
 */
package com.velrotro.hims.model.template;

import com.velrotro.hims.model.clinical.prescription.ChildAdult;
import com.velrotro.hims.model.organisation.program.Program;
import com.velrotro.hims.model.patient.Patient;
import com.velrotro.hims.model.personal.Gender;

/**
 * Template Utilities
 */
public class TemplateUtils
{
	/**
	 * Matches when the template is UNISEX or its gender equals the patient's. A null age group
	 * skips the age check; otherwise, the patient's age is mapped through ChildAdult.getByAge and
	 * must equal the template's age group. The template's gender must be non-null, because equals
	 * is called on it.
	 */
	public static boolean appliesToPatient(MedicalTemplate template, Patient patient)
	{
		if (!template.getGenderApplied().equals(Gender.UNISEX))
		{
			if (!patient.getGender().equals(template.getGenderApplied()))
			{
				return false;
			}
		}

		if (template.getAgeGroup() != null)
		{
			int age = patient.getAge();
			ChildAdult byAge = ChildAdult.getByAge(age);
			if (!byAge.equals(template.getAgeGroup()))
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Applies the same rules to the program's gender and age group.
	 */
	public static boolean appliesToPatient(Program program, Patient patient)
	{
		if (!program.getGenderApplied().equals(Gender.UNISEX))
		{
			if (!patient.getGender().equals(program.getGenderApplied()))
			{
				return false;
			}
		}

		if (program.getAgeGroup() != null)
		{
			int age = patient.getAge();
			ChildAdult byAge = ChildAdult.getByAge(age);
			if (!byAge.equals(program.getAgeGroup()))
			{
				return false;
			}
		}

		return true;
	}
}
