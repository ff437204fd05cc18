/*
 * Persists the list of organiser components that belongs to one procedure configuration and one
 * operative type, and defines three named queries over it. Two queries return configs, one by
 * procedure alone and one by procedure and type; the third returns the components themselves for a
 * given procedure and type. The components are held through a join table and load eagerly with the
 * config.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponent;
import com.velrotro.hims.model.clinical.organiser.OrganiserComponentImpl;
import com.velrotro.hims.model.product.ProcedureConfiguration;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "pre_operative_config")
@NamedQueries(value = {
        @NamedQuery(name = ProcedureOperativeConfig.BY_PROCEDURE_CONFIGURATION, query = "select p from ProcedureOperativeConfig p where"
                + " p.procedureConfiguration =:procedure"),
        @NamedQuery(name = ProcedureOperativeConfig.BY_PROCEDURE_CONFIGURATION_AND_TYPE, query = "select p from ProcedureOperativeConfig p"
                + " where p.procedureConfiguration =:procedure and p.procedureOperativeType=:type"),
        @NamedQuery(name = ProcedureOperativeConfig.BY_PROCEDURE_TYPE, query = "select c from ProcedureOperativeConfig p,"
                + " in(p.components) c where p.procedureConfiguration =:procedure and p.procedureOperativeType=:type")})
public class ProcedureOperativeConfig extends Model implements Serializable {

    // The key strings begin with PreOperativeConfig rather than the class name; both the
    // annotations and the callers reach them through these constants.
    public static final String BY_PROCEDURE_CONFIGURATION = "PreOperativeConfig.BY_PROCEDURE_CONFIGURATION";
    public static final String BY_PROCEDURE_CONFIGURATION_AND_TYPE = "PreOperativeConfig.BY_PROCEDURE_CONFIGURATION_AND_TYPE";
    public static final String BY_PROCEDURE_TYPE = "PreOperativeConfig.BY_PROCEDURE_TYPE";

    // Each join row pairs an operative_id with a component_id. Persist, merge and refresh cascade
    // to the components but remove does not, so deleting a config leaves the components themselves
    // in place.
    @ManyToMany(targetEntity = OrganiserComponentImpl.class, fetch = FetchType.EAGER, cascade = {
            CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @JoinTable(name = "preoperative_components", joinColumns = @JoinColumn(name = "operative_id"), inverseJoinColumns = @JoinColumn(name = "component_id"))
    private List<OrganiserComponent> components = new LinkedList<>();

    // A lazy link to the procedure configuration, indexed because every query filters on it.
    @ManyToOne(fetch = FetchType.LAZY)
    @Index(name = "idx_operative_configuration")
    private ProcedureConfiguration procedureConfiguration;

    // The type is stored as the constant's name in the procedure_org_type column, while the
    // queries refer to it by the field name procedureOperativeType.
    @Enumerated(EnumType.STRING)
    @Column(name = "procedure_org_type")
    private ProcedureOperativeType procedureOperativeType;

    public ProcedureOperativeConfig() {
        super();
    }

    public List<OrganiserComponent> getComponents() {
        return components;
    }

    public void setComponents(List<OrganiserComponent> components) {
        this.components = components;
    }

    public ProcedureConfiguration getProcedureConfiguration() {
        return procedureConfiguration;
    }

    public void setProcedureConfiguration(ProcedureConfiguration procedureConfiguration) {
        this.procedureConfiguration = procedureConfiguration;
    }

    public ProcedureOperativeType getProcedureOperativeType() {
        return procedureOperativeType;
    }

    public void setProcedureOperativeType(ProcedureOperativeType procedureOrgType) {
        this.procedureOperativeType = procedureOrgType;
    }

}
