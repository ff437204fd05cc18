/*
 * Holds the list of SnomedConceptResult entries that make up one search's results, as a
 * serializable object.
 */
package com.velrotro.hims.model.dictionary.snomedct;

import java.io.Serializable;
import java.util.List;

public interface SnomedSearch extends Serializable {

	public List<SnomedConceptResult> getSearchResults();

	public void setSearchResults(List<SnomedConceptResult> searchResults);
}
