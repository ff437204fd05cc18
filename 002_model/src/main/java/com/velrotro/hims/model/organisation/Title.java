package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

/**
 * Represents a General Organisation noun or title like: Project, Manager, Doctor, etc.
 *
 */
public interface Title extends UniqueModel {

    /**
     * A title belongs to one SubOrganisation, the same code, name and owner shape as Unit.
     */
    public String getTitleCode();

    public void setTitleCode(String titleCode);

    public String getTitleName();

    public void setTitleName(String titleName);

    public SubOrganisation getSubOrganisation();

    public void setSubOrganisation(SubOrganisation subOrganisation);
}
