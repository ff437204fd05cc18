/*
 * Persists a billable service entry in the service_product table and exposes it to JAXB as a
 * "service" element bound field by field. Callers fetch rows through the named queries declared on
 * the class, by id, type, name and parent, and read or set the columns through plain accessors.
 * The service name lives in the name field behind getServiceName and setServiceName. Equality
 * rests only on the database id inherited from Model, so two instances match only once they hold
 * the same non-null id, or when they are the same object.
 */
package com.velrotro.hims.model.product;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "service_product")
@NamedQueries({
    @NamedQuery(name = ServiceProductImpl.ALL, query = "Select p from ServiceProductImpl p"),
    @NamedQuery(name = ServiceProductImpl.COUNT, query = "Select COUNT(p.id) from ServiceProductImpl p"),
    @NamedQuery(name = ServiceProductImpl.BY_SERVICE_CODE, query = "Select p from ServiceProductImpl p where p.serviceId=:code"),
    @NamedQuery(name = ServiceProductImpl.FIND_BY_TYPE, query = "Select p from ServiceProductImpl p where p.type=:type order by p.name"),
    @NamedQuery(name = ServiceProductImpl.FIND_BY_TYPE_AND_NAME_ONLY, query = "Select p from ServiceProductImpl p where p.type=:type and lower(p.name) =:name"),
    @NamedQuery(name = ServiceProductImpl.FIND_BY_TYPE_AND_NAME, query = "Select p from ServiceProductImpl p where p.type=:type and lower(p.name) like :name and lower(p.parent) like :parent order by name"),
    @NamedQuery(name = ServiceProductImpl.FIND_BY_TYPE_AND_NAME_COUNT, query = "Select count(p.id) from ServiceProductImpl p where p.type=:type and lower(p.name) like :name and lower(p.parent) like :parent")
})
@XmlRootElement(name = "service")
@XmlAccessorType(XmlAccessType.FIELD)
public class ServiceProductImpl extends Model implements ServiceProduct {

    public static final String BY_ENTERPRISE = "ServiceProductImpl.ByEnterprise";
    public static final String BY_SERVICE_CODE = "ServiceProductImpl.ByEnterpriseCode";
    public static final String ALL = "ServiceProductImpl.All";
    public static final String COUNT = "ServiceProductImpl.COUNT";
    public static final String FIND_BY_TYPE = "ServiceProductImpl.findByType";
    public static final String FIND_BY_TYPE_AND_NAME = "ServiceProductImpl.FIND_BY_TYPE_AND_NAME";
    public static final String FIND_BY_TYPE_AND_NAME_ONLY = "ServiceProductImpl.FIND_BY_TYPE_AND_NAME_ONLY";
    public static final String FIND_BY_TYPE_AND_NAME_COUNT = "ServiceProductImpl.FIND_BY_TYPE_AND_NAME_COUNT";

    @Column(name = "service_code")
    private String serviceCode;

    @Column(name = "name")
    private String name;

    @Column(name = "parent")
    private String parent;

    // Kept apart from serviceCode; toString and the BY_SERVICE_CODE query both use this value.
    @Column(name = "service_id")
    private String serviceId;
    
    @Column(name = "sub_group")
    private String subGroup;
    
    @JoinColumn(name = "type")
    @Enumerated(EnumType.STRING)
    private ServiceProductType type;
    

    // Writes the name column, which the name-based queries search and sort by.
    public void setServiceName(String name) {
        this.name = name;
    }

    @Override
    public String getServiceName() {
        return this.name;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getParent() {
        return this.parent;
    }

    public void setServiceId(String id) {
        this.serviceId = id;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public void setServiceType(ServiceProductType type) {
        this.type = type;
    }

    public ServiceProductType getServiceType() {
        return this.type;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getSubGroup() {
        return subGroup;
    }

    public void setSubGroup(String subGroup) {
        this.subGroup = subGroup;
    }

    @Override
    public String toString() {
        // Yields the service id, so the text is null while no id has been set.
        return this.serviceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument, or one that is not a ServiceProduct, yields null and is caught by the check below.
        ServiceProduct that = o instanceof ServiceProduct ? (ServiceProduct) o : null;
        if (that == null) {
            return false;
        }
        // An entity with a null id equals only itself, through the identity check above, even when
        // another object holds the same field values.
        if (this.getId() != null && java.util.Objects.equals(that.getId(), this.getId())) {
            return true;
        } else {
            return false;
        }
    }

}
