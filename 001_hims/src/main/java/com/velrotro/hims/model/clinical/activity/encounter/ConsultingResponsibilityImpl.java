/*
 * Maps a JPA entity linking a consultant employee to the medical responsibility they consult on,
 * with the time the consulting began. Consultant, authority and start time are required, while the
 * consultation request that led to it is optional. All associations load lazily and accessors only
 * read or assign fields.
 */
package com.velrotro.hims.model.clinical.activity.encounter;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "consulting_responsibility")
public class ConsultingResponsibilityImpl extends Model
        implements ConsultingResponsibility {

    private static final long serialVersionUID = 4951319168069991805L;

    /**
     * Required and lazily loaded.
     */
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch = FetchType.LAZY)
    @Index(name = "CONS_RESP_ENC")
    @NotNull
    private Employee consultant;

    /**
     * The responsibility this consulting relationship belongs to; required.
     */
    @ManyToOne(targetEntity = MedicalResponsibilityImpl.class, fetch = FetchType.LAZY)
    @Index(name = "CONS_RESP_AUTH")
    @NotNull
    private MedicalResponsibility authorithy;

    /**
     * Defaults to construction time, so a caller persisting later must set it if the real start
     * differs.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @NotNull
    private Date beganOn = new Date();

    /**
     * Nullable, so a consulting responsibility can exist without a request; setting one does not
     * change the request's state.
     */
    @ManyToOne(targetEntity = ConsultationRequestImpl.class, fetch = FetchType.LAZY)
    @Index(name = "CONS_RESP_ENC")
    private ConsultationRequest request;

    /**
     * @return the consultant
     */
    @Override
    public Employee getConsultant() {
        return consultant;
    }

    /**
     * @param consultant the consultant to set
     */
    public void setConsultant(Employee consultant) {
        this.consultant = consultant;
    }

    /**
     * @return the beganOn
     */
    @Override
    public Date getBeganOn() {
        return beganOn;
    }

    /**
     * @param beganOn the beganOn to set
     */
    public void setBeganOn(Date beganOn) {
        this.beganOn = beganOn;
    }

    /**
     * @return the request
     */
    @Override
    public ConsultationRequest getRequest() {
        return request;
    }

    /**
     * @param request the request to set
     */
    public void setRequest(ConsultationRequest request) {
        this.request = request;
    }

    /**
     * @return the authorithy
     */
    @Override
    public MedicalResponsibility getAuthorithy() {
        return authorithy;
    }

    /**
     * @param authorithy the authorithy to set
     */
    public void setAuthorithy(MedicalResponsibility authorithy) {
        this.authorithy = authorithy;
    }

}
