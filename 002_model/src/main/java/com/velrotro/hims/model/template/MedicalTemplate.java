/*
 * Contract for a named, owned, selectable and sortable clinical template. It holds a list of
 * template elements, flags for sharing and copying, the gender and age group it applies to, a
 * usage category, and its shared instances.
 */
package com.velrotro.hims.model.template;

import com.velrotro.hims.model.Selectable;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.prescription.ChildAdult;
import com.velrotro.hims.model.clinical.prescription.SharedMedicalTemplate;
import com.velrotro.hims.model.personal.Gender;

import java.util.List;

public interface MedicalTemplate extends UniqueModel, Selectable, Comparable<MedicalTemplate> {


   String getOwnerName();

   /**
    * The owner is typed as UniqueModel, so any model with an identity can own a template.
    */
   UniqueModel getOwner();

   void setOwner(UniqueModel user);

   String getName();

   void setName(String name);

   boolean isShareable();

   void setShareable(boolean shareable);

   boolean isCopyable();

   void setCopyable(boolean copyable);

   Gender getGenderApplied();

   void setGenderApplied(Gender genderApplied);

   ChildAdult getAgeGroup();

   void setAgeGroup(ChildAdult ageGroup);

   /**
    * Each element points back to its template through TemplateElement.getTemplate, so this list is
    * the forward side of that link.
    */
   List<TemplateElement> getTemplateElements();

   void setTemplateElements(List<TemplateElement> templateElements);

   TemplateUsage getTemplateUsage();

   void setTemplateUsage(TemplateUsage usage);

   List<SharedMedicalTemplate> getSharedInstances();

   void setSharedInstances(List<SharedMedicalTemplate> sharedInstances);

}
