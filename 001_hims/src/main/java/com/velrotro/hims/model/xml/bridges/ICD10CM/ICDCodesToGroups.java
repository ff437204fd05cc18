package com.velrotro.hims.model.xml.bridges.ICD10CM;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java wrapper object for ICD10 to Groups
 * </p>
 *
 * <p>
 * <strong>Purpose:</strong>
 * </p>
 *
 * <p>
 * Java wrapper object for ICD10 to Groups
 * </p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"codeToGroup"})
@XmlRootElement(name = "ICDCodesToGroups")
public class ICDCodesToGroups {

    // Each entry marshals as a "codeToGroup" element inside "ICDCodesToGroups". The element is
    // required.
    @XmlElement(required = true)
    protected List<CodeToGroup> codeToGroup;

    /**
     * Gets the value of the codeToGroup property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot.
     * Therefore any modification you make to the returned list will be present
     * Inside the JAXB object. This is why there is no <CODE>setter</CODE>
     * method
     * for the codeToGroup property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <blockquote>
     * <pre>
     * getCodeToGroup().add(newItem);
     * </pre>
     * </blockquote>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CodeToGroup
     * }
     * </p>
     *
     * @return list of the codeToGroup entries
     */
    public List<CodeToGroup> getCodeToGroup() {
        // Created on first read. With no setter, entries are added through the returned live list.
        if (codeToGroup == null) {
            codeToGroup = new ArrayList<CodeToGroup>();
        }
        return this.codeToGroup;
    }

}
