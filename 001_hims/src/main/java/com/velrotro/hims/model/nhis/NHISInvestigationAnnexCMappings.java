package com.velrotro.hims.model.nhis;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}NHISInvestigationAnnexCMapping" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "nhisInvestigationAnnexCMapping"
})
@XmlRootElement(name = "NHISInvestigationAnnexCMappings")
public class NHISInvestigationAnnexCMappings {

    // Each list entry is marshalled as an NHISInvestigationAnnexCMapping element. JAXB uses field
    // access and writes this field directly, so it stays null when a document has no entries.
    @XmlElement(name = "NHISInvestigationAnnexCMapping", required = true)
    protected List<NHISInvestigationAnnexCMapping> nhisInvestigationAnnexCMapping;

    /**
     * Gets the value of the nhisInvestigationAnnexCMapping property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the nhisInvestigationAnnexCMapping property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNHISInvestigationAnnexCMapping().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NHISInvestigationAnnexCMapping }
     *
     * @return the live list of mappings
     */
    public List<NHISInvestigationAnnexCMapping> getNHISInvestigationAnnexCMapping() {
        // Creating the list lazily means callers never get null and can add to the returned list.
        // That list is the one JAXB marshals.
        if (nhisInvestigationAnnexCMapping == null) {
            nhisInvestigationAnnexCMapping = new ArrayList<NHISInvestigationAnnexCMapping>();
        }
        return this.nhisInvestigationAnnexCMapping;
    }

}
