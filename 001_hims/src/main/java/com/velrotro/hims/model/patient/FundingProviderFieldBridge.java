/*
 * Hibernate Search string bridge that indexes a patient's funding providers as one field. The
 * field holds each provider's insurance card id followed by ", ". A null value yields null, so no
 * text is indexed.
 */
package com.velrotro.hims.model.patient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.search.bridge.StringBridge;

public class FundingProviderFieldBridge implements StringBridge {

    public String objectToString(Object object) {
        if ( object != null ) {
            final StringBuilder buf = new StringBuilder();
            // Unchecked cast: a non-Collection value throws ClassCastException. Example: ids "A1"
            // and "B2" give "A1, B2, ", and a null card id is written as "null".
            final List<PatientFundingProvider> col = new ArrayList<PatientFundingProvider>((Collection<PatientFundingProvider>)object);
            for (PatientFundingProvider patientFundingProvider  : col) {
              buf.append(patientFundingProvider.getInsuranceCardId()).append(", ");
                }
            return buf.toString();
        }
        else {
            return null;
        }
    }

}
