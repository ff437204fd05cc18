/*
 * Maps an education level, a name plus a free-text description, to the education_level table.
 * EmployeeEducationImpl refers to it lazily for each schooling record. Both columns are plain
 * strings with no length or null rule set here.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "education_level")
public class EducationLevelImpl extends Model implements EducationLevel {

	private static final long serialVersionUID = 1L;

	@Column(name = "level_name")
	private String levelName;
	@Column(name = "level_description")
	private String levelDescription;

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public String getLevelDescription() {
		return levelDescription;
	}

	public void setLevelDescription(String levelDescription) {
		this.levelDescription = levelDescription;
	}
}
