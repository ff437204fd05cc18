/*
 * Maps an administrative region, known by a code and a region name, to the administrative_region
 * table. The class carries no logic and adds no links to other entities.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "administrative_region")
public class AdministrativeRegionImpl extends Model implements AdministrativeRegion {

	private static final long serialVersionUID = 1L;

	@Column(name = "code")
	private String code;
	@Column(name = "region_name")
	private String regionName;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}
}
