/*
 * Stores one NHIS procedure mapping, linking a single NHISProcedure to service products, ICD-10
 * codes and medicines, with a gender and age classes, for the database and for XML. Most lookups
 * go through the named queries. They find mappings by the procedure's procedureGdrg value or by a
 * linked service, code or medicine. Others split the whole catalogue of products, codes or
 * medicines into items some mapping links and items none does. Only the age classes load with the
 * mapping; the other lists load on first access, which needs an open persistence context.
 */
package com.velrotro.hims.model.nhis;

import com.velrotro.hims.model.patient.AgeClassImpl;
import com.velrotro.hims.model.personal.Gender;
import com.velrotro.hims.model.product.ServiceProduct;
import com.velrotro.hims.model.product.ServiceProductImpl;
import com.velrotro.hims.model.xml.bridges.ICD10CM.Code;
import com.velrotro.hims.model.xml.bridges.NHIS.Medicine;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "nhis_service_mapping")
@NamedQueries({
        // Queries that join a collection with in (...) are inner joins, so a mapping whose list is
        // empty never matches them. The select distinct s forms return each linked service, code
        // or medicine once, even when several mappings with the same procedureGdrg share it.
        // Service queries bind :organiserProcedure, drug queries :drug, code queries :code, and
        // every GDRG query binds :gdrg against the linked procedure's procedureGdrg.
        @NamedQuery(name = NhisServiceMapping.BY_GDRG,
                query = "select n from NhisServiceMapping n where n.nhisProcedure.procedureGdrg=:gdrg order by n.nhisProcedure.procedureName"),
        @NamedQuery(name = NhisServiceMapping.BY_DISTINCT_GDRG,
                query = "select distinct n.nhisProcedure.procedureGdrg from NhisServiceMapping n"),
        @NamedQuery(name = NhisServiceMapping.SERVICE_PRODUCT_BY_GDRG,
                query = "select distinct s from NhisServiceMapping n, in (n.services) s where n.nhisProcedure.procedureGdrg=:gdrg"),
        @NamedQuery(name = NhisServiceMapping.ICD10_BY_GDRG,
                query = "select distinct s from NhisServiceMapping n, in (n.icdCodes) s where n.nhisProcedure.procedureGdrg=:gdrg"),
        @NamedQuery(name = NhisServiceMapping.DRUG_BY_GDRG,
                query = "select distinct s from NhisServiceMapping n, in (n.medicines) s where n.nhisProcedure.procedureGdrg=:gdrg"),
        @NamedQuery(name = NhisServiceMapping.BY_SERVICE_PRODUCT_AND_GDRG,
                query = "select n from NhisServiceMapping n, in (n.services) s where s=:organiserProcedure and n.nhisProcedure.procedureGdrg=:gdrg"),
        @NamedQuery(name = NhisServiceMapping.BY_ICD10CODE_AND_GDRG,
                query = "select n from NhisServiceMapping n, in (n.icdCodes) s where s=:code and n.nhisProcedure.procedureGdrg=:gdrg"),
        @NamedQuery(name = NhisServiceMapping.BY_ICD10CODE,
                query = "select n from NhisServiceMapping n, in (n.icdCodes) s where s=:code"),
        @NamedQuery(name = NhisServiceMapping.BY_SERVICEPRODUCT,
                query = "select n from NhisServiceMapping n, in (n.services) s where s=:organiserProcedure"),
        @NamedQuery(name = NhisServiceMapping.BY_DRUG_AND_GDRG,
                query = "select n from NhisServiceMapping n, in (n.medicines) s where s=:drug and n.nhisProcedure.procedureGdrg=:gdrg"),

        @NamedQuery(name = NhisServiceMapping.BY_MAPPED_SERVICE_PRODUCTS,
                query = "select p from ServiceProductImpl p " +
                        "where p.type=:type and p in " +
                        "(select s from NhisServiceMapping n, in (n.services) s where s.type =:type) " +
                        "order by p.name"),
        @NamedQuery(name = NhisServiceMapping.BY_UNMAPPED_SERVICE_PRODUCTS,
                query = "select p from ServiceProductImpl p " +
                        "where p.type=:type and p not in (select s from NhisServiceMapping n, in (n.services) s where s.type =:type) " +
                        "order by p.name"),

        @NamedQuery(name = NhisServiceMapping.BY_MAPPED_ICD10CODE,
                query = "select p from Code p where p in (select s from NhisServiceMapping n, in (n.icdCodes) s) order by p.title"),
        @NamedQuery(name = NhisServiceMapping.BY_UNMAPPED_ICD10CODE,
                query = "select p from Code p where p not in (select s from NhisServiceMapping n, in (n.icdCodes) s) order by p.title"),

        @NamedQuery(name = NhisServiceMapping.BY_MAPPED_MEDICINES,
                query = "select p from Medicine p where p in (select s from NhisServiceMapping n, in (n.medicines) s) order by p.genericName"),
        @NamedQuery(name = NhisServiceMapping.BY_UNMAPPED_MEDICINES,
                query = "select p from Medicine p where p not in (select s from NhisServiceMapping n, in (n.medicines) s) order by p.genericName"),

})
@XmlRootElement(name = "mapping")
@XmlAccessorType(XmlAccessType.FIELD)
public class NhisServiceMapping implements Serializable {
    // Each constant must equal the name of a @NamedQuery above, because callers look queries up by
    // these strings; renaming one side alone makes the lookup fail at run time.
    public static final String BY_GDRG = "NhisServiceMapping.BY_GDRG";
    public static final String BY_DISTINCT_GDRG = "NhisServiceMapping.BY_DISTINCT_GDRG";
    public static final String SERVICE_PRODUCT_BY_GDRG = "NhisServiceMapping.SERVICE_PRODUCT_BY_GDRG";
    public static final String ICD10_BY_GDRG = "NhisServiceMapping.ICD10_BY_GDRG";
    public static final String BY_ICD10CODE = "NhisServiceMapping.BY_ICD10CODE";
    public static final String BY_SERVICEPRODUCT = "NhisServiceMapping.BY_SERVICEPRODUCT";
    public static final String DRUG_BY_GDRG = "NhisServiceMapping.DRUG_BY_GDRG";
    public static final String BY_SERVICE_PRODUCT_AND_GDRG = "NhisServiceMapping.BY_SERVICE_PRODUCT_AND_GDRG";
    public static final String BY_ICD10CODE_AND_GDRG = "NhisServiceMapping.BY_ICD10CODE_AND_GDRG";
    public static final String BY_DRUG_AND_GDRG = "NhisServiceMapping.BY_DRUG_AND_GDRG";

    // Each mapped and unmapped pair splits a catalogue into two disjoint lists. Say service
    // products A, B and C have :type X and one mapping lists A; the mapped query returns A, and
    // the unmapped query returns B and C, ordered by name. Codes sort by title and medicines by
    // generic name.
    public static final String BY_MAPPED_SERVICE_PRODUCTS = "NhisServiceMapping.BY_MAPPED_SERVICE_PRODUCTS";
    public static final String BY_UNMAPPED_SERVICE_PRODUCTS = "NhisServiceMapping.BY_UNMAPPED_SERVICE_PRODUCTS";
    public static final String BY_MAPPED_ICD10CODE = "NhisServiceMapping.BY_MAPPED_ICD10CODE";
    public static final String BY_UNMAPPED_ICD10CODE = "NhisServiceMapping.BY_UNMAPPED_ICD10CODE";
    public static final String BY_MAPPED_MEDICINES = "NhisServiceMapping.BY_MAPPED_MEDICINES";
    public static final String BY_UNMAPPED_MEDICINES = "NhisServiceMapping.BY_UNMAPPED_MEDICINES";


    // No generated value is declared, so the id must be assigned through setId before the entity
    // is persisted.
    @Id
    private String id;

    // Hibernate indexes the nhis_procedure column as IDX_MAPPING_PROCEDURE when it builds the
    // schema, which supports the join every GDRG query makes.
    @ManyToOne(fetch = FetchType.LAZY)
    @Index(name = "IDX_MAPPING_PROCEDURE")
    @JoinColumn(name = "nhis_procedure")
    private NHISProcedure nhisProcedure;

    // The field is typed by the ServiceProduct interface, so both targetEntity and the XML type
    // name ServiceProductImpl. Persist, merge and refresh cascade to the products but removal does
    // not, so deleting a mapping drops only its nhis_procedure_services rows.
    @XmlElement(name = "service", type = ServiceProductImpl.class)
    @XmlElementWrapper(name = "services")
    @ManyToMany(fetch = FetchType.LAZY, targetEntity = ServiceProductImpl.class,
            cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @JoinTable(name = "nhis_procedure_services",
            joinColumns = @JoinColumn(name = "nhis_procedure_id"),
            inverseJoinColumns = @JoinColumn(name = "service_id")
    )
    private List<ServiceProduct> services = new LinkedList<ServiceProduct>();

    // In this and the other join tables, the nhis_procedure_id column holds this mapping's id, not
    // the procedure's, because joinColumns refer to the owning entity.
    @XmlElement(name = "code", type = Code.class)
    @XmlElementWrapper(name = "codes")
    @ManyToMany(fetch = FetchType.LAZY,
            cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @JoinTable(name = "nhis_procedure_icd10",
            joinColumns = @JoinColumn(name = "nhis_procedure_id"),
            inverseJoinColumns = @JoinColumn(name = "icd10_id")
    )
    private List<Code> icdCodes = new LinkedList<Code>();

    @XmlElement(name = "medicine", type = Medicine.class)
    @XmlElementWrapper(name = "medicines")
    @ManyToMany(fetch = FetchType.LAZY,
            cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @JoinTable(name = "nhis_procedure_drugs",
            joinColumns = @JoinColumn(name = "nhis_procedure_id"),
            inverseJoinColumns = @JoinColumn(name = "medicine_id")
    )
    private List<Medicine> medicines = new LinkedList<Medicine>();

    // Stored by constant name, so renaming a Gender constant leaves saved rows unreadable; new
    // mappings start as UNISEX.
    @Enumerated(EnumType.STRING)
    private Gender gender = Gender.UNISEX;

    // The only eager list here: age classes arrive with the mapping and stay usable after the
    // session closes, unlike services, codes and medicines.
    @XmlElement(name = "ageClass", type = AgeClassImpl.class)
    @XmlElementWrapper(name = "ageClasses")
    @ManyToMany(fetch = FetchType.EAGER,
            cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @JoinTable(name = "nhis_procedure_age_class",
            joinColumns = @JoinColumn(name = "nhis_procedure_id"),
            inverseJoinColumns = @JoinColumn(name = "age_class_id")
    )
    private List<AgeClassImpl> ageClasses = new LinkedList<AgeClassImpl>();

    public NhisServiceMapping() {
    }

    // Leaves id unset and every list empty; an id must still be assigned before persisting.
    public NhisServiceMapping(NHISProcedure nhisProcedure) {
        this.nhisProcedure = nhisProcedure;
    }

    // Declared as Serializable but returns the String stored by setId, or null before one is set.
    public Serializable getId() {
        return id;
    }

    // Keeps the toString form of any Serializable, so a Long 42 is stored as "42" and a null
    // argument throws NullPointerException.
    public void setId(Serializable id) {
        this.id = id.toString();
    }

    public NHISProcedure getNhisProcedure() {
        return nhisProcedure;
    }

    public void setNhisProcedure(NHISProcedure nhisProcedure) {
        this.nhisProcedure = nhisProcedure;
    }

    public List<ServiceProduct> getServices() {
        return services;
    }

    // Stores the caller's list itself rather than a copy, so later changes to that list show in
    // this mapping; each list setter here behaves the same way.
    public void setServices(List<ServiceProduct> services) {
        this.services = services;
    }

    public List<Code> getIcdCodes() {
        return icdCodes;
    }

    public void setIcdCodes(List<Code> icdCodes) {
        this.icdCodes = icdCodes;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public List<AgeClassImpl> getAgeClasses() {
        return ageClasses;
    }

    public void setAgeClasses(List<AgeClassImpl> ageClasses) {
        this.ageClasses = ageClasses;
    }

    public List<Medicine> getMedicines() {
        return medicines;
    }

    public void setMedicines(List<Medicine> drugs) {
        this.medicines = drugs;
    }
}
