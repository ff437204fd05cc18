/*
 * Maps a job title to the job_title table, holding its initials, name, description and
 * specifications. JobPositionImpl references it through its job_title column, and the ALL named
 * query loads every row.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "job_title")
@NamedQueries({  @NamedQuery(name = JobTitleImpl.ALL, query = "Select e from JobTitleImpl e") })
public class JobTitleImpl extends Model implements JobTitle {
	// The registered query name differs from the constant's own name, so look the query up by this
	// constant rather than by a typed-out string.
	public static final String ALL = "JobTitleImpl.FIND_ALL";
	private static final long serialVersionUID = 3909348710928185221L;
	
	@Column(name = "title_initials")
	private String titleInitials;
	
	@Column(name = "title_name")
	private String titleName;
	
	@Column(name="title_description")
	private String titleDescription;
	
	@Column(name = "job_specifications")
	private String jobSpecifications;

	public String getTitleName() {
		return titleName;
	}
	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}
	public String getTitleDescription() {
		return titleDescription;
	}
	public void setTitleDescription(String titleDescription) {
		this.titleDescription = titleDescription;
	}
	public String getTitleInitials() {
		return titleInitials;
	}
	public void setTitleInitials(String titleInitials) {
		this.titleInitials = titleInitials;
	}
	
	public String getJobSpecifications() {
		return jobSpecifications;
	}
	public void setJobSpecifications(String jobSpecifications) {
		this.jobSpecifications = jobSpecifications;
	}
	// JobPositionImpl's toString delegates here, so a position prints as this title name. The
	// result is null when no name is set.
	@Override
	public String toString() {
		return titleName;
	}
}
