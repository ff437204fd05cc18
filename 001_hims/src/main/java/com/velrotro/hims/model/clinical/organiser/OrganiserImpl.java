package com.velrotro.hims.model.clinical.organiser;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * General organiser. name, code, section and subSection come from DefaultOrganiser.
 */
@Entity
@Table(name = "organiser")
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@Cacheable
public class OrganiserImpl extends DefaultOrganiser implements Organiser {
}
