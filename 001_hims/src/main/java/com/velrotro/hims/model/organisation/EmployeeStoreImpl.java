/*
 * Audited join entity linking an employee to a store. The named queries go from a store to its
 * employees, or from an employee to their stores. Store lookups can be narrowed by the store's
 * department, its pharmacy flag and its active flag. A separate query returns the link row for a
 * given store and employee pair. The link's own active field is mapped but no query here reads it.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.envers.Audited;

/**
 * 
 * Maps employees to their stores
 * 
 */
@Audited
@Entity
@Table(name = "employee_store")
@NamedQueries({
    // Only BY_EMPLOYEE_STORE returns link rows. The others return Employee or Store entities
    // directly. Parameter names are store, employee, department and isPharmacy.
    @NamedQuery(name = EmployeeStoreImpl.BY_STORE, query = "select s.employee from EmployeeStoreImpl s where s.store=:store"),
    @NamedQuery(name = EmployeeStoreImpl.STORES_FOR_EMPLOYEE, query = "select s.store from EmployeeStoreImpl s where s.employee= :employee"),
    @NamedQuery(name = EmployeeStoreImpl.ACTIVE_STORES_FOR_EMPLOYEE, query = "select s.store from EmployeeStoreImpl s where s.employee= :employee and s.store.active=true"),
    @NamedQuery(name = EmployeeStoreImpl.BY_PHARMACY_STORES_OF_EMPLOYEE, query = "select s.store from EmployeeStoreImpl s where s.employee=:employee and s.store.department=:department and s.store.isPharmacy=:isPharmacy"),
    @NamedQuery(name = EmployeeStoreImpl.BY_ACTIVE_PHARMACY_STORES_OF_EMPLOYEE, query = "select s.store from EmployeeStoreImpl s where s.employee=:employee and s.store.department=:department and s.store.isPharmacy=:isPharmacy and s.store.active=true"),
    @NamedQuery(name = EmployeeStoreImpl.BY_ALL_STORES_OF_EMPLOYEE, query = "select s.store from EmployeeStoreImpl s where s.employee=:employee and s.store.department=:department"),
    @NamedQuery(name = EmployeeStoreImpl.BY_EMPLOYEE_STORE, query = "select s from EmployeeStoreImpl s where s.store=:store and s.employee=:employee")
})
public class EmployeeStoreImpl extends Model implements EmployeeStore {

    public static final String BY_STORE = "EmployeeStoreImpl.BY_STORE";
    public static final String BY_EMPLOYEE_STORE = "EmployeeStoreImpl.BY_EMPLOYEE_STORE";
    public static final String BY_PHARMACY_STORES_OF_EMPLOYEE = "EmployeeStoreImpl.BY_PHARMACY_STORES_OF_EMPLOYEE";
    public static final String BY_ACTIVE_PHARMACY_STORES_OF_EMPLOYEE = "EmployeeStoreImpl.BY_ACTIVE_PHARMACY_STORES_OF_EMPLOYEE";
    public static final String BY_ALL_STORES_OF_EMPLOYEE = "EmployeeStoreImpl.BY_ALL_STORES_OF_EMPLOYEE";
    // The string value ends in STORES_BY_EMPLOYEE, which differs from the constant's name.
    public static final String STORES_FOR_EMPLOYEE = "EmployeeStoreImpl.STORES_BY_EMPLOYEE";
    public static final String ACTIVE_STORES_FOR_EMPLOYEE = "EmployeeStoreImpl.ACTIVE_STORES_FOR_EMPLOYEE";
    // No fetch type is given, so the JPA default for many-to-one applies and both employee and
    // store load eagerly with the link.
    @ManyToOne(targetEntity = EmployeeImpl.class)
    @JoinColumn(name = "employee")
    @Index(name="IDX_EMP_ST_EMPL")
    private Employee employee;
    @ManyToOne(targetEntity = StoreImpl.class)
    @JoinColumn(name = "store")
    @Index(name="IDX_EMP_ST_STORE")
    private Store store;
    // This is a primitive boolean, so it starts false and never holds null. It is separate from
    // store.active, which is the flag the ACTIVE queries filter on.
    @Column(name = "active")
    private boolean active;

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
