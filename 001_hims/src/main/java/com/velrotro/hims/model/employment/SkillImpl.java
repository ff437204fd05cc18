/*
 * Maps a skill, a name and a description, to the skill table. Like the other employment lookup
 * entities, it holds just two string columns and inherits whatever else it stores from Model.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "skill")
public class SkillImpl extends Model implements Skill {

	private static final long serialVersionUID = 1L;

	@Column(name = "skill_name")
	private String skillName;
	@Column(name = "skill_description")
	private String skillDescription;

	public String getSkillName() {
		return skillName;
	}

	public void setSkillName(String skillName) {
		this.skillName = skillName;
	}

	public String getSkillDescription() {
		return skillDescription;
	}

	public void setSkillDescription(String skillDescription) {
		this.skillDescription = skillDescription;
	}
}
