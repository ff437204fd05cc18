/*
 * Stores one uploaded result image as a byte array, tied to a lab result and stamped with when and
 * by whom it was recorded, along with its content type. The three named queries reach the lab
 * request through the result. They can list the images for one request, list only their ids, or
 * trace an image id back to its request id.
 */
package com.velrotro.hims.model.clinical.activity.lab;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.employment.Employee;
import com.velrotro.hims.model.employment.EmployeeImpl;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

/**
 * laborotary result image
 *
 */
@Entity
@Table(name = "lab_result_image")
@NamedQueries({
        // FIND_IDS_BY_LABREQUEST selects only the id, so the image column is not fetched when only
        // the list of images is needed. Names are literals and must match the constants below.
        @NamedQuery(name = "LabResultImageImpl.BY_LABREQUEST", query = "SELECT img FROM LabResultImageImpl img "
                + "where img.orderResult.labRequest=:request"),
        @NamedQuery(name = "LabResultImageImpl.FIND_IDS_BY_LABREQUEST", query = "SELECT img.id FROM LabResultImageImpl img "
                + "where img.orderResult.labRequest=:request"),
        @NamedQuery(name = "LabResultImageImpl.FIND_LABREQUESTID_BY_IMAGEID", query = "SELECT img.orderResult.labRequest" +
                ".id FROM LabResultImageImpl img "
                + "where img.id=:imgId")})
public class LabResultImageImpl extends Model implements OrderResultImage {
    private static final long serialVersionUID = 2179840104936979758L;
    public static final String BY_LABREQUEST = "LabResultImageImpl.BY_LABREQUEST";
    public static final String FIND_IDS_BY_LABREQUEST = "LabResultImageImpl.FIND_IDS_BY_LABREQUEST";
    public static final String FIND_LABREQUESTID_BY_IMAGEID =
            "LabResultImageImpl.FIND_LABREQUESTID_BY_IMAGEID";

    // Required and lazily loaded. This is the owning side of LabResultImpl.resultImages, so this
    // is the link that actually gets stored.
    @ManyToOne(targetEntity = LabResultImpl.class, fetch = FetchType.LAZY)
    @NotNull
    @Index(name = "IDX_LAB_RES_IMG_RES")
    private OrderResult orderResult;
    @Lob
    @NotNull
    private byte[] image;
    // Set to the construction time unless overwritten, for example by setRecordedDate when an
    // earlier capture time is known.
    @Index(name = "IDX_LAB_RES_IMG_IMG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date recordedDate = new Date();
    @ManyToOne(targetEntity = EmployeeImpl.class, fetch =
            FetchType.LAZY)
    private Employee recordedBy;
    private String contentType;

    public OrderResult getOrderResult() {
        return orderResult;
    }

    public void setOrderResult(OrderResult result) {
        orderResult = result;
    }

    // Returns the stored array itself, so changes a caller makes to it alter this entity's image.
    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public Date getRecordedDate() {
        return recordedDate;
    }

    public void setRecordedDate(Date recordedDate) {
        this.recordedDate = recordedDate;
    }

    public Employee getRecordedBy() {
        return recordedBy;
    }

    public void setRecordedBy(Employee recordedBy) {
        this.recordedBy = recordedBy;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
