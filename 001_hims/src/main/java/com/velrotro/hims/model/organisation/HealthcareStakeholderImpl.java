/*
 * An abstract, audited JPA base class holding the name, address, email and phone shared by
 * stakeholder entities. With TABLE_PER_CLASS inheritance, each concrete subclass stores these
 * columns in its own table rather than in a shared parent table.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Address;
import com.velrotro.hims.model.AddressImpl;
import com.velrotro.hims.model.Model;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToOne;

import org.hibernate.envers.Audited;
import org.hibernate.validator.constraints.Email;

@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@Audited
public abstract class HealthcareStakeholderImpl extends Model implements HealthcareStakeholder {

    private static final long serialVersionUID = -6799312523505851130L;

    /**
     * This is created eagerly, so a new stakeholder always has an address object. It is persisted,
     * merged and removed together with the stakeholder, and loaded eagerly with it.
     */
    @OneToOne(cascade = {CascadeType.PERSIST, CascadeType.REMOVE, CascadeType.MERGE}, fetch = FetchType.EAGER)
    private AddressImpl address = new AddressImpl();
    @Email
    private String email;
    private String phone;
    
    @Override
    public Address getAddress() {
        return address;
    }
    
    /**
     * The cast accepts null, but any Address that is not an AddressImpl fails with
     * ClassCastException.
     */
    public void setAddress(Address address) {
        this.address = (AddressImpl) address;
    }
    
    public String getStakeholderName() {
        return stakeholderName;
    }
    
    public void setStakeholderName(String stakeholderName) {
        this.stakeholderName = stakeholderName;
    }
    private String stakeholderName;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
