/*
 * Holds the concept results of a search behind the SnomedSearch interface. The list is stored and
 * returned as given, with no copy made.
 */
package com.velrotro.hims.model.dictionary.snomedct;

import java.util.List;

public class SnomedSearchImpl implements SnomedSearch {
    private List<SnomedConceptResult> searchResults;

    /**
     * @return the searchResults
     */
    public List<SnomedConceptResult> getSearchResults() {
        return searchResults;
    }

    /**
     * @param searchResults the searchResults to set
     */
    public void setSearchResults(List<SnomedConceptResult> searchResults) {
        this.searchResults = searchResults;
    }
    
}
