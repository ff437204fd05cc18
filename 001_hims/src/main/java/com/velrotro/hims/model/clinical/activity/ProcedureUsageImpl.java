/*
 * Persists one usage entry: an organiser name, a code and an optional subsection, tied to an
 * owning findings record and to a list of HL7 acts. Acts are linked through the
 * proc_organiser_usage_act join table, and FIND_BY_FINDINGS_REC returns all entries whose owner is
 * the given findings record.
 */
package com.velrotro.hims.model.clinical.activity;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.UniqueModel;
import com.velrotro.hims.model.clinical.activity.hl7.Act;
import com.velrotro.hims.model.clinical.activity.hl7.ActImpl;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * Cacheable, so entities may be served from the second-level cache when the persistence setup
 * enables one.
 */
@Entity
@Table(name = "procedure_usage")
@NamedQueries({@NamedQuery(name = ProcedureUsageImpl.FIND_BY_FINDINGS_REC,
query = "Select o from ProcedureUsageImpl o where o.owner=:findingsRecord"
)}
)
@Cacheable
public class ProcedureUsageImpl extends Model implements FindingsUsage {
	
	public static final String FIND_BY_FINDINGS_REC="activity.ProcedureUsageImpl.FIND_BY_FINDINGS_REC";
	
	// Persisting or removing a usage cascades to its acts; merge does not cascade, so changes to
	// detached acts need a merge of their own.
	@ManyToMany(targetEntity = ActImpl.class,
			cascade = {CascadeType.PERSIST,CascadeType.REMOVE},
			fetch = FetchType.LAZY)
	@JoinTable(
			name = "proc_organiser_usage_act",
			joinColumns = {@JoinColumn(name = "usage_id")},
			inverseJoinColumns = {@JoinColumn(name = "act_id")}
	)
	private List<Act> acts = new ArrayList<Act>();
	
	// Typed as UniqueModel but mapped to ProcedureFindingsRecordImpl, so only that entity type can
	// be stored as the owner.
	@ManyToOne(targetEntity = ProcedureFindingsRecordImpl.class,fetch=FetchType.LAZY)
	@Index(name="IDX_PROC_ORG_USAGE_OWNER")
	private UniqueModel owner;
	
	@Column(name = "organiser_name")
	private String organiserName;
	
	@Column(name = "code")
	private String code;
	
	@Column(name = "subsection")
	private String subsection;
	
	public ProcedureUsageImpl() {
	}

	public ProcedureUsageImpl(UniqueModel owner, String organiserName, String code) {
		this.owner=owner;
		this.organiserName = organiserName;
		this.code = code;
	}

	// Runs the three-argument constructor first, then adds the subsection.
	public ProcedureUsageImpl(UniqueModel owner, String organiserName, String code, String subsection) {
		this(owner, organiserName, code);
		this.subsection = subsection;
	}

	// Leaves owner null, so FIND_BY_FINDINGS_REC cannot find the entry until setOwner is called.
	public ProcedureUsageImpl(String organiserName, String code) {
		this.organiserName = organiserName;
		this.code = code;
	}
	
	public UniqueModel getOwner() {
		return owner;
	}

	public void setOwner(UniqueModel owner) {
		this.owner = owner;
	}
	
	@Override
	public List<Act> getActs() {
		return acts;
	}

	public void setActs(List<Act> observations) {
		this.acts = observations;
	}

	public String getOrganiserName() {
		return organiserName;
	}

	public void setOrganiserName(String organiserName) {
		this.organiserName = organiserName;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setSubsection(String subsection) {
		this.subsection = subsection;
	}

	public String getSubsection() {
		return subsection;
	}

	@Override
	public String toString() {
		// Includes the lazy acts and owner, so printing may trigger their load.
		return "ProcedureUsageImpl{" + "acts=" + acts + ", owner=" + owner + ", organiserName=" + organiserName + ", code=" + code + ", subsection=" + subsection + '}';
	}

}
