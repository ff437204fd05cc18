/*
 * JPA entity and JAXB root element for a measurement unit, identified by a unique, non-null name,
 * with an optional description. copyInto updates only the description from another unit, so
 * merging through it never changes the name that identifies the row.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Index;

@Entity
@Table(name="measurement_unit")
@NamedQueries({
   // BY_NAME expects :name bound and, because name is unique, yields at most one unit.
   @NamedQuery(name=MeasurementUnitImpl.ALL , query="SELECT e FROM MeasurementUnitImpl e"),
   @NamedQuery(name=MeasurementUnitImpl.BY_NAME , query="SELECT e FROM MeasurementUnitImpl e "
			+ "where e.name=:name"),
	@NamedQuery(name=MeasurementUnitImpl.COUNT, query="SELECT count(e) FROM MeasurementUnitImpl e")
})
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class MeasurementUnitImpl extends Model implements MeasurementUnit<MeasurementUnit> {

	public static final String ALL = "MeasurementUnitImpl.ALL";
	
	public static final String COUNT = "MeasurementUnitImpl.COUNT";
	
	public static final String BY_NAME = "MeasurementUnitImpl.BY_NAME";
	
	@NotNull
	@Column(name="name", nullable=false, unique=true)
	@XmlAttribute
	@Index(name="IDX_NAME")
    private String name;
    
	@Column(name="description")
	@XmlAttribute
    private String description;

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	// Returns the bare name, which is null until set.
	@Override
	public String toString(){
		return this.name;
	}

	// A null source leaves this unchanged; otherwise only the description is copied, null
	// included. Any exception from the source's getter is rethrown as an IllegalStateException
	// with the cause attached.
	@Override
	public MeasurementUnit copyInto(MeasurementUnit source) {
		try {
			if(source==null){
				return this;
			}else{
				this.description = source.getDescription();
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not copy measurement unit description", e);
		}
		return this;
	}
	
	
	
}
