/*
 * Root object for reading or writing a list of NHIS service mappings as XML, with fields bound
 * directly and the list written as a mappings element holding one mapping element per entry.
 */
package com.velrotro.hims.model.nhis;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "nhis-mapping")
@XmlAccessorType(XmlAccessType.FIELD)
public class NhisMappingWrapper {

    /**
     * Starts as an empty list rather than null.
     */
    @XmlElement(name = "mapping", type = NhisServiceMapping.class)
    @XmlElementWrapper(name = "mappings")
    private List<NhisServiceMapping> mappings = new LinkedList<>();

    public List<NhisServiceMapping> getMappings() {
        return mappings;
    }

    public void setMappings(List<NhisServiceMapping> mappings) {
        this.mappings = mappings;
    }
}
