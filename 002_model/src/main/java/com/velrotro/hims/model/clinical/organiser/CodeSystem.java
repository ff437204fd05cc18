/*
 * Contract for a code system record: an identifier, a short name, a full name and a description.
 * The self-typed parameter lets Traversable work on the implementing type.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.Traversable;
import com.velrotro.hims.model.UniqueModel;

public interface CodeSystem<T extends CodeSystem> extends UniqueModel, Traversable<T> {
    String getCodeSystemId();

    void setCodeSystemId(String codeSystemId);

    String getCodeSystemName();

    void setCodeSystemName(String codeSystemName);

    String getDescription();

    void setDescription(String description);

    String getFullName();

    void setFullName(String fullName);
}
