/*
 * Builds short HTML snippets that summarise clinical activities for display: drug administrations,
 * care instructions, observations, history, notes, fluid intake and output, and lab and radiology
 * orders and results. Each overload reads fields from one activity type and escapes them through
 * the shared escape helper. Most overloads wrap the values in a bold header, a line break, then a
 * body. Where a record holds several observations or components, they are joined with a comma and
 * a line break. The fluid overloads append the numeric amount directly without escaping.
 */
package com.velrotro.hims.model.clinical.activity.nursing;

import com.google.common.base.Joiner;
import com.google.common.html.HtmlEscapers;
import com.velrotro.hims.model.clinical.activity.HistoryElement;
import com.velrotro.hims.model.clinical.activity.RadiologyProcedure;
import com.velrotro.hims.model.clinical.activity.RadiologyProcedureResult;
import com.velrotro.hims.model.clinical.activity.care.CareInstruction;
import com.velrotro.hims.model.clinical.activity.care.CareInstructionGroup;
import com.velrotro.hims.model.clinical.activity.care.EncounterCarePlanActivityExecution;
import com.velrotro.hims.model.clinical.activity.hl7.DrugAdministration;
import com.velrotro.hims.model.clinical.activity.hl7.Observation;
import com.velrotro.hims.model.clinical.activity.hl7.ObservationInterpretation;
import com.velrotro.hims.model.clinical.activity.lab.LabTest;
import com.velrotro.hims.model.clinical.activity.lab.LabTestResult;
import com.velrotro.hims.model.clinical.activity.nursing.fluid.InputFluid;
import com.velrotro.hims.model.clinical.activity.nursing.fluid.OutputFluid;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ReviewGroupElementUtil {
	
	private static final DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm a");
	
	/**
	 * String.valueOf turns null into the text "null", so a missing field prints that word instead
	 * of throwing. The result is then HTML-escaped, so characters such as < or & in record data
	 * cannot break the surrounding markup.
	 */
	private static String escape(Object value) {
		return HtmlEscapers.htmlEscaper().escape(String.valueOf(value));
	}
	
	/**
	 * The header is the prescriber's full name, reached through supply, prescription and order
	 * actor, so a null link anywhere in that chain throws NullPointerException. The body reads as
	 * name, dash, quantity and unit, for example "Paracetamol - 500 mg".
	 */
	public static String extractName(DrugAdministration admin) {
		StringBuilder builder = new StringBuilder();
		builder.append("<b>").append(escape(admin.getDrugSupply().
				getPrescription().getOrderActor().getFullName())).append("</b>").append("<br/>");
		builder.append(escape(admin.getDrugSupply().getSimpleName())).append(" - ");
		builder.append(escape(admin.getDrugSupply().getQuantity())).append(" ").
			append(escape(admin.getDrugSupply().getUnitOfMeasurement()));
		return builder.toString();
	}
	
	/**
	 * Walks every group of the instruction and every component of each group in turn, so
	 * components appear in group order. With no components the body after the header is empty,
	 * because joining an empty list yields an empty string.
	 */
	public static String extractName(CareInstruction instruction) {
		StringBuilder builder = new StringBuilder();		
		builder.append("<b>").append(escape(instruction.getRequestedBy().getFullName())).append("</b>").append("<br/>");
		List<String> names = new ArrayList<>();
		for(CareInstructionGroup careInstructionGroup: instruction.getGroups()) {
			for(OrganiserComponent component: careInstructionGroup.getComponents()) {
				names.add(escape(component.getComponentName()));
			}
		}
		// The separator goes only between entries, so names a and b give "a,<br/>b" with no
		// trailing separator.
		String result = Joiner.on(",<br/>").join(names);
		builder.append(result);
		return builder.toString();
		
	}
	
	
	/**
	 * The key goes bold on the first line and the value on the second.
	 */
	public static String extractName(Observation examination) {
		StringBuilder builder = new StringBuilder();
		builder.append("<b>").append(escape(examination.getObservationKey())).append("</b>").append("<br/>");
		builder.append(escape(examination.getObservationValue()));
		return builder.toString();
	}
	
	/**
	 * Plain escaped key only, with no header or line break.
	 */
	public static String extractName(HistoryElement historyElement) {
		StringBuilder builder = new StringBuilder();
		builder.append(escape(historyElement.getObservationKey()));
		return builder.toString();
	}
	
	/**
	 * Escaped note content only, with no markup.
	 */
	public static String extractName(NursingNote note) {
		StringBuilder builder = new StringBuilder();
		builder.append(escape(note.getContent()));
		return builder.toString();
	}
	

	/**
	 * The header is the activity's concept name. Each care observation becomes an underlined key
	 * and an italic value, for example <u>Pulse</u>: <i>72</i>.
	 */
	public static String extractName(EncounterCarePlanActivityExecution careExecution) {
		StringBuilder builder = new StringBuilder();
		builder.append("<b>").append(escape(careExecution.getActivity().getConceptName())).append("</b>").append("<br/>");
		List<String> names = new ArrayList<>();
		for(Observation observation: careExecution.getCareObservations()) {
			names.add("<u>"+escape(observation.getObservationKey()) + "</u>" + ": " + "<i>" + escape(observation.getObservationValue()) + "</i>");
		}
		String result = Joiner.on(",<br/>").join(names);
		builder.append(result);
		return builder.toString();
		
	}

	/**
	 * The leading + marks an intake, and a dash separates the escaped name from the escaped input
	 * type. The amount is appended as is, followed by "ml".
	 */
	public static String extractName(InputFluid fluidInput) {
		StringBuilder builder = new StringBuilder();
		builder.append("<b>").append("+").append(escape(fluidInput.getName())).
		append("-").append(escape(fluidInput.getInputType())).append("</b>").append(": ").append(fluidInput.getAmount()).append("ml");
		
		return builder.toString();
	}
	
	/**
	 * The leading - marks an output. Unlike intake, no fluid type is shown.
	 */
	public static String extractName(OutputFluid fluidOutput) {
		StringBuilder builder = new StringBuilder();
		builder.append("<b>").append("-").append(escape(fluidOutput.getName())).
		append("</b>").append(": ").append(fluidOutput.getAmount()).append("ml");
		
		return builder.toString();
	}

	/**
	 * The header is the ordering actor of the lab request, and the body is the test name.
	 */
	public static String extractName(LabTest test) {
		StringBuilder builder = new StringBuilder();
		builder.append("<b>").append(escape(test.getLabRequest().getOrderActor().getFullName())).append("</b>").append("<br/>");
		builder.append(escape(test.getTestName()));
		return builder.toString();
	}

	/**
	 * The header joins the test name and the result status with a dash. The observation lines then
	 * follow the same key and value pattern as care executions.
	 */
	public static String extractName(LabTestResult testResult) {
		StringBuilder builder = new StringBuilder();
		builder.append("<b>").append(escape(testResult.getLabTest().getTestName())).append("-").append(escape(testResult.getResultStatus())).
		append("</b>").append("<br/>");
		List<String> names = new ArrayList<>();
		for(Observation observation: testResult.getTestResults()) {
			ObservationInterpretation interpretation = observation.getInterpretation();
			// The interpretation is optional. Only when it is present is the normal range
			// appended, for example value 12 with low 13 and high 17 gives <i>12 (13-17)</i>.
			if(interpretation!=null) {
				names.add("<u>"+escape(observation.getObservationKey()) + "</u>" + ": " + "<i>" + escape(observation.getObservationValue()) + " (" +
						escape(interpretation.getNormalLow()) + "-" + escape(interpretation.getNormalHigh()) + ")</i>");
			} else {
				names.add("<u>"+escape(observation.getObservationKey()) + "</u>" + ": " + "<i>" + escape(observation.getObservationValue()) + "</i>");
			}
		}
		String result = Joiner.on(",<br/>").join(names);
		builder.append(result);
		return builder.toString();
		
	}

	/**
	 * The header is the radiology order's actor, and the body is the procedure's preferred term.
	 */
	public static String extractName(RadiologyProcedure test) {
		StringBuilder builder = new StringBuilder();
		builder.append("<b>").append(escape(test.getRadiologyOrder().getOrderActor().getFullName())).append("</b>").append("<br/>");
		builder.append(escape(test.getPreferredTerm()));
		return builder.toString();
	}

	/**
	 * The header is the procedure's preferred term, followed by one underlined key and italic
	 * value line per observation.
	 */
	public static String extractName(RadiologyProcedureResult procedureResult) {
		StringBuilder builder = new StringBuilder();
		builder.append("<b>").append(escape(procedureResult.getProcedure().getPreferredTerm())).append("</b>").append("<br/>");
		List<String> names = new ArrayList<>();
		for(Observation observation: procedureResult.getObservations()) {
			names.add("<u>"+escape(observation.getObservationKey()) + "</u>" + ": " + "<i>" + escape(observation.getObservationValue()) + "</i>");
		}
		String result = Joiner.on(",<br/>").join(names);
		builder.append(result);
		return builder.toString();
		
	}


}
