/*
 * Describes one SNOMED CT concept found by a lookup: its concept id, fully specified name,
 * preferred term, status, type and synonyms. It also holds three maps from a string key to lists
 * of strings, for descriptions, relationships and subsets. Because it is Serializable, an
 * implementation can be passed or stored as a whole.
 */
package com.velrotro.hims.model.dictionary.snomedct;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface SnomedConceptResult extends Serializable {

	public String getConceptID();

	public void setConceptID(String conceptId);

	public String getFullySpecifiedName();

	public void setFullySpecifiedName(String name);

	public String getStatus();

	public void setStatus(String status);

	public String getPreferredTerm();

	public void setPreferredTerm(String preferredTerm);

	public String getType();

	public void setType(String type);

	public String[] getSynonyms();

	public void setSynonyms(String[] synonyms);

	public Map<String, List<String>> getDescriptions();

	public void setDescriptions(Map<String, List<String>> descriptions);

	public Map<String, List<String>> getRelationships();

	public void setRelationships(Map<String, List<String>> relationships);

	public Map<String, List<String>> getSubsets();

	public void setSubsets(Map<String, List<String>> subsets);
}
