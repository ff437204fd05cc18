/*
 * Stores one NHIA facility specialty mapping, linking it to service products and standard
 * specialties, each list held in its own join table keyed by this mapping's id. Callers use the
 * named queries to find mappings by facility specialty, by a linked service or specialty, or by
 * one of each. The queries can also list mapped facility specialties or the services under one. No
 * id is generated, so it must be set through setId before persisting.
 */
package com.velrotro.hims.model.nhis;

import com.velrotro.hims.model.organisation.specialty.Specialty;
import com.velrotro.hims.model.organisation.specialty.SpecialtyImpl;
import com.velrotro.hims.model.product.ServiceProduct;
import com.velrotro.hims.model.product.ServiceProductImpl;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "nhis_specialty_mapping")
@NamedQueries({
        // BY_MAPPED_SPECIALTIES has no distinct, so a facility specialty appears once for each
        // mapping that names it. The other queries bind :specialty for the facility specialty,
        // :serviceProduct for a linked service and :standardSpecialty for a linked specialty. The
        // in(...) joins are inner, so a mapping whose list is empty never matches a query over
        // that list.
        @NamedQuery(name = NhisSpecialtyMapping.BY_MAPPED_SPECIALTIES,
                query = "select n.nhiaFacilitySpeciality from NhisSpecialtyMapping n"),
        @NamedQuery(name = NhisSpecialtyMapping.SERVICE_PRODUCTS_BY_SPECIALTY,
                query = "select s from NhisSpecialtyMapping n, in(n.services) s where n.nhiaFacilitySpeciality=:specialty"),
        @NamedQuery(name = NhisSpecialtyMapping.MAPPINGS_BY_SPECIALTY,
                query = "select n from NhisSpecialtyMapping n where n.nhiaFacilitySpeciality=:specialty"),
        @NamedQuery(name = NhisSpecialtyMapping.MAPPINGS_BY_SPECIALTY_AND_SERVICE,
                query = "select n from NhisSpecialtyMapping n, in(n.services) s where n.nhiaFacilitySpeciality=:specialty and s=:serviceProduct"),
        @NamedQuery(name = NhisSpecialtyMapping.MAPPINGS_BY_SPECIALTY_AND_STANDARDSPEC,
                query = "select n from NhisSpecialtyMapping n, in(n.specialties) s where n.nhiaFacilitySpeciality=:specialty and s=:standardSpecialty"),
        @NamedQuery(name = NhisSpecialtyMapping.FIND_MAPPINGS_BY_SERVICE,
                query = "select n from NhisSpecialtyMapping n, in(n.services) s where s=:serviceProduct"),
        @NamedQuery(name = NhisSpecialtyMapping.FIND_MAPPINGS_BY_STANDARDSPECIALTY,
                query = "select n from NhisSpecialtyMapping n, in(n.specialties) s where s=:standardSpecialty"),
})
public class NhisSpecialtyMapping implements Serializable {
    // Each constant must equal the name of its @NamedQuery above, since callers look queries up by
    // these strings.
    public static final String BY_MAPPED_SPECIALTIES = "NhisSpecialtyMapping.BY_MAPPED_SPECIALTIES";
    public static final String SERVICE_PRODUCTS_BY_SPECIALTY = "NhisSpecialtyMapping.SERVICE_PRODUCTS_BY_SPECIALTY";
    public static final String MAPPINGS_BY_SPECIALTY = "NhisSpecialtyMapping.MAPPINGS_BY_SPECIALTY";
    public static final String MAPPINGS_BY_SPECIALTY_AND_SERVICE = "NhisSpecialtyMapping.MAPPINGS_BY_SPECIALTY_AND_SERVICE";
    public static final String MAPPINGS_BY_SPECIALTY_AND_STANDARDSPEC = "NhisSpecialtyMapping.MAPPINGS_BY_SPECIALTY_AND_STANDARDSPEC";
    public static final String FIND_MAPPINGS_BY_SERVICE = "NhisSpecialtyMapping.FIND_MAPPINGS_BY_SERVICE";
    public static final String FIND_MAPPINGS_BY_STANDARDSPECIALTY = "NhisSpecialtyMapping.FIND_MAPPINGS_BY_STANDARDSPECIALTY";

    // Assigned by the caller; no generator is declared.
    @Id
    private String id;

    // Hibernate indexes the nhia_specialty column as IDX_MAPPING_FACILITY_SPECIALTY when it builds
    // the schema, which supports the filter every :specialty query applies.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "nhia_specialty")
    @Index(name = "IDX_MAPPING_FACILITY_SPECIALTY")
    private NhiaFacilitySpeciality nhiaFacilitySpeciality;

    // The cascade excludes REMOVE, so deleting a mapping deletes only the join rows, not the
    // linked ServiceProductImpl entities. The field is typed by an interface, so
    // targetEntity names the concrete class.
    @ManyToMany(fetch = FetchType.LAZY, targetEntity = ServiceProductImpl.class,
            cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @JoinTable(name = "nhis_consultations",
            joinColumns = @JoinColumn(name = "mapping_id"),
            inverseJoinColumns = @JoinColumn(name = "consultation_id"))
    private List<ServiceProduct> services = new LinkedList<ServiceProduct>();

    // Eager, so loading a mapping loads its specialties; deleting it removes only the join
    // rows.
    @ManyToMany(fetch = FetchType.EAGER, targetEntity = SpecialtyImpl.class,
            cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @JoinTable(name = "nhis_specialties",
            joinColumns = @JoinColumn(name = "mapping_id"),
            inverseJoinColumns = @JoinColumn(name = "specialty_id"))
    private List<Specialty> specialties = new LinkedList<Specialty>();

    public NhisSpecialtyMapping() {
    }

    // Leaves id unset and both lists empty.
    public NhisSpecialtyMapping(NhiaFacilitySpeciality nhiaFacilitySpeciality) {
        this.nhiaFacilitySpeciality = nhiaFacilitySpeciality;
    }

    public String getId() {
        return id;
    }

    // Keeps the toString form of the argument, so a Long 7 becomes "7" and a null argument throws
    // NullPointerException; getId returns that String.
    public void setId(Serializable id) {
        this.id = id.toString();
    }

    public NhiaFacilitySpeciality getNhiaFacilitySpeciality() {
        return nhiaFacilitySpeciality;
    }

    public void setNhiaFacilitySpeciality(NhiaFacilitySpeciality nhiaFacilitySpeciality) {
        this.nhiaFacilitySpeciality = nhiaFacilitySpeciality;
    }

    public List<Specialty> getSpecialties() {
        return specialties;
    }

    // Stores the caller's list itself, not a copy, so later changes to that list show in this
    // mapping; setServices behaves the same way.
    public void setSpecialties(List<Specialty> specialties) {
        this.specialties = specialties;
    }

    public List<ServiceProduct> getServices() {
        return services;
    }

    public void setServices(List<ServiceProduct> services) {
        this.services = services;
    }
}
