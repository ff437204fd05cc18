/*
 * Maps a professional specialty to the professional_specialty table, holding only a certifying
 * body and a specialty number through plain accessors.
 */
package com.velrotro.hims.model.employment;

import com.velrotro.hims.model.Model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "professional_specialty")
public class ProfessionalSpecialtyImpl extends Model implements ProfessionalSpecialty{
	private static final long serialVersionUID = -8643233998209326131L;
	@Column(name = "certifying_body") private String certifyingBody;
	/**
	 * The field is specialtyNumber, but its column is spelled speciality_number, so SQL written
	 * against the table must use that spelling.
	 */
	@Column(name = "speciality_number") private String specialtyNumber;
	public String getCertifyingBody() {
		return certifyingBody;
	}
	public void setCertifyingBody(String certifyingBody) {
		this.certifyingBody = certifyingBody;
	}
	public String getSpecialtyNumber() {
		return specialtyNumber;
	}
	public void setSpecialtyNumber(String specialtyNumber) {
		this.specialtyNumber = specialtyNumber;
	}

}
