/*
 * Mapped superclass that adds supply fields to ActImpl; its columns land in each entity subclass's
 * table. A new supply starts with class code SUPPLY and status NOT_SERVED, and the supply date is
 * stored without a time.
 */
package com.velrotro.hims.model.clinical.activity.hl7;

import com.velrotro.hims.model.Selectable;
import com.velrotro.hims.model.clinical.prescription.SupplyStatus;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@MappedSuperclass
public class SupplyImpl extends ActImpl implements Selectable {

	private static final long serialVersionUID = 2165916397417872228L;

  /**
   * Stored by enum name; the setter can replace the SUPPLY default.
   */
  @Enumerated(EnumType.STRING)
  private ClassCode classCode = ClassCode.SUPPLY;
  
  @Enumerated(EnumType.STRING)
  @Column(name = "supply_status")
  private SupplyStatus supplyStatus = SupplyStatus.NOT_SERVED;
  
  /**
   * TemporalType.DATE keeps only the calendar date, so any time part is lost on persist.
   */
  @Column(name = "supply_date")
  @Temporal(TemporalType.DATE)
  private Date supplyDate;

  @Override
  public ClassCode getClassCode() {
    return classCode;
  }

  @Override
  public void setClassCode(ClassCode classCode) {
    this.classCode = classCode;
  }
  
  public Date getSupplyDate() {
	  return supplyDate;
  }

  public void setSupplyDate(Date supplyDate) {
	  this.supplyDate = supplyDate;
  }

  public SupplyStatus getSupplyStatus() {
    return supplyStatus;
  }

  public void setSupplyStatus(SupplyStatus supplyStatus) {
    this.supplyStatus = supplyStatus;
  }

}
