package com.velrotro.hims.model.report;

import com.velrotro.hims.model.Model;

import java.util.Date;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Generated;
import org.hibernate.annotations.GenerationTime;
import org.hibernate.annotations.Index;

@Entity
@Table(
		name = "month_record",
		uniqueConstraints = {
			@UniqueConstraint(
			columnNames = {
				"recordmonth",
				"recordyear"
			})
		}
)
@org.hibernate.annotations.Table(
		appliesTo = "month_record",
		indexes = {
		@Index(
			name = "IDX_MONTH_REC_YR_MTH",
			columnNames = {"recordmonth", "recordyear"}
		)
	}
)
@NamedQueries(value = {
	@NamedQuery(name = MonthRecordImpl.FIND_ALL, query = "Select m from MonthRecordImpl m"),
	@NamedQuery(name = MonthRecordImpl.FIND_LAST_RECORD, query = "Select m from MonthRecordImpl m order by m.endDate desc"),
	@NamedQuery(name = MonthRecordImpl.FIND_MATCHING_START, query = "Select m from MonthRecordImpl m where m.startDate=:startDate")
})
public class MonthRecordImpl extends Model implements MonthRecord {

	public static final String FIND_ALL = "MonthRecordImpl.FIND_ALL";
	public static final String FIND_LAST_RECORD = "MonthRecordImpl.FIND_LAST_RECORD";
	public static final String FIND_MATCHING_START = "MonthRecordImpl.FIND_MATCHING_START";

	
	@Column(columnDefinition = "serial")
	@Generated(GenerationTime.INSERT)
	private Long recordOrder;
	@NotNull
	private int recordYear;
	@NotNull
	@Enumerated(EnumType.STRING)
	private ReportMonth recordMonth;
	
	@NotNull
	private int monthValue;
	@NotNull
	@Temporal(TemporalType.DATE)
	@Index(name = "IDX_MONTHRCD_STDATE")
	@Column(unique = true)
	private Date startDate;	
	@NotNull
	@Temporal(TemporalType.DATE)
	@Index(name = "IDX_MONTHRCD_ENDDATE")
	@Column(unique = true)
	private Date endDate;

	@ManyToOne(
		targetEntity = MonthRecordImpl.class,
		cascade = {
			CascadeType.MERGE,
			CascadeType.PERSIST
		}
	)
	@JoinColumn(unique = true)
	@Index(name = "IDX_MONTHRCD_PRBY")
	private MonthRecord precededBy;

	public MonthRecordImpl() {
	}

	public MonthRecordImpl(int recordYear, ReportMonth recordMonth) {
		this.recordYear = recordYear;
		this.recordMonth = recordMonth;
		monthValue = recordMonth.ordinal() + 1;
	}

	@Override
	public int getRecordYear() {
		return recordYear;
	}

	public void setRecordYear(int recordYear) {
		this.recordYear = recordYear;
	}

	@Override
	public ReportMonth getRecordMonth() {
		return recordMonth;
	}

	public void setRecordMonth(ReportMonth recordMonth) {
		this.recordMonth = recordMonth;
		monthValue = recordMonth.ordinal() + 1;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		hash = 23 * hash + this.recordYear;
		hash = 23 * hash + Objects.hashCode(this.recordMonth);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final MonthRecordImpl other = (MonthRecordImpl) obj;
		if (this.recordYear != other.recordYear) {
			return false;
		}
		if (this.recordMonth != other.recordMonth) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return recordMonth + " " + recordYear;
	}

	public MonthRecord getPrecededBy() {
		return precededBy;
	}

	public void setPrecededBy(MonthRecord precededBy) {
		this.precededBy = precededBy;
	}

	@Override
	public int getMonthValue() {
		return monthValue;
	}

	@Override
	public int compareTo(MonthRecord o) {
		if(getRecordYear() == o.getRecordYear()) {
			return o.getMonthValue() - getMonthValue();
		}
		else {
			return o.getRecordYear() - getRecordYear();
		}
	}

	@Override
	public Long getRecordOrder() {
		return recordOrder;
	}

	public void setRecordOrder(Long recordOrder) {
		this.recordOrder = recordOrder;
	}

   

}
