/*
 * Maps one bed in a ward room to the ward_room_bed table, with a name, a code, a type, a status
 * and four flag fields. Named queries find beds by room, by department ward, by department two
 * joins away, and by ward or room combined with a status and the room's four flags. Callers choose
 * a query by its public name constant and must bind every parameter it declares.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.patient.BedStatus;
import com.velrotro.hims.model.patient.BedType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "ward_room_bed")
@NamedQueries(value = {
    @NamedQuery(name = WardRoomBedImpl.BY_WARD_ROOM, query = "SELECT e FROM WardRoomBedImpl e WHERE e.wardRoom=:wardRoom"),
    @NamedQuery(name = WardRoomBedImpl.BY_DEPARTMENT_WARD, query = "SELECT e FROM WardRoomBedImpl e WHERE e.wardRoom.departmentWard=:departmentWard"),
    @NamedQuery(name = WardRoomBedImpl.BY_DEPARTMENT_WARD_STATUS,
	query = "SELECT e FROM WardRoomBedImpl e WHERE e.wardRoom.departmentWard=:departmentWard and e.bedStatus=:bedStatus"),
    @NamedQuery(name = WardRoomBedImpl.BY_DEPARTMENT_WARD_STATUS_CRITERIA,
	query = "SELECT e FROM WardRoomBedImpl e WHERE e.wardRoom.departmentWard=:departmentWard "
	+ "and e.bedStatus=:bedStatus and e.wardRoom.vip=:vip "
	+ "and e.wardRoom.isolationRoom=:isolationRoom and e.wardRoom.sideRoom=:sideRoom "
	+ "and e.wardRoom.specialisedRoom=:specialisedRoom"),
    @NamedQuery(name = WardRoomBedImpl.BY_DEPARTMENT_WARD_CRITERIA,
	query = "SELECT e FROM WardRoomBedImpl e WHERE e.wardRoom.departmentWard=:departmentWard "
	+ "and e.wardRoom.vip=:vip "
	+ "and e.wardRoom.isolationRoom=:isolationRoom and e.wardRoom.sideRoom=:sideRoom "
	+ "and e.wardRoom.specialisedRoom=:specialisedRoom"),
    @NamedQuery(name = WardRoomBedImpl.BY_WARD_ROOM_STATUS_CRITERIA,
	query = "SELECT e FROM WardRoomBedImpl e WHERE e.wardRoom=:wardRoom "
	+ "and e.bedStatus=:bedStatus and e.wardRoom.vip=:vip "
	+ "and e.wardRoom.isolationRoom=:isolationRoom and e.wardRoom.sideRoom=:sideRoom "
	+ "and e.wardRoom.specialisedRoom=:specialisedRoom"),
    @NamedQuery(name = WardRoomBedImpl.BY_DEPARTMENT, query = "SELECT e FROM WardRoomBedImpl e WHERE e.wardRoom.departmentWard.department=:department")})
public class WardRoomBedImpl extends Model implements WardRoomBed {

    // This value ends in BY_ROOM, not BY_WARD_ROOM, and it is the name the annotation registers,
    // so look the query up through this constant.
    public final static String BY_WARD_ROOM = "WardRoomBedImpl.BY_ROOM";
    public final static String BY_DEPARTMENT = "WardRoomBedImpl.BY_DEPARTMENT";
    public final static String BY_DEPARTMENT_WARD = "WardRoomBedImpl.BY_DEPARTMENT_WARD";
    public final static String BY_DEPARTMENT_WARD_STATUS = "WardRoomBedImpl.BY_DEPARTMENT_WARD_STATUS";
    // The CRITERIA queries filter on the room's vip, isolationRoom, sideRoom and specialisedRoom
    // flags, not on this bed's own flags. Each flag is an equality test, so false means the room
    // must lack that flag. For example, vip=true with the other three false returns only beds in
    // VIP rooms that are not isolation, side or specialised rooms.
    public final static String BY_DEPARTMENT_WARD_STATUS_CRITERIA =
	    "WardRoomBedImpl.BY_DEPARTMENT_WARD_STATUS_CRITERIA";
    public final static String BY_DEPARTMENT_WARD_CRITERIA = "WardRoomBedImpl.BY_DEPARTMENT_WARD_CRITERIA";
    public final static String BY_WARD_ROOM_STATUS_CRITERIA = "WardRoomBedImpl.BY_WARD_ROOM_STATUS_CRITERIA";

    private static final long serialVersionUID = -5051201852591225938L;

    @Column(name = "bed_name")
    private String bedName;

    @Column(name = "bed_code")
    private String bedCode;

    // The four flags are primitives, so a new bed has all of them false; none of the named queries
    // reads these bed-level flags.
    @Column(name = "specialised_bed")
    private boolean specialisedBed;

    @Column(name = "vip")
    private boolean vip;

    @Column(name = "isolation_bed")
    private boolean isolationBed;

    @Column(name = "permanent_bed")
    private boolean permanentBed;

    // Both enums are stored by constant name; the STATUS queries compare bedStatus against their
    // bedStatus parameter.
    @Column(name = "bed_type")
    @Enumerated(EnumType.STRING)
    private BedType bedType;

    @Column(name = "bed_status")
    @Enumerated(EnumType.STRING)
    private BedStatus bedStatus;

    // The lazy, indexed link to the owning room; every named query filters on this link or joins
    // through it to the room, ward or department.
    @ManyToOne(targetEntity = WardRoomImpl.class, fetch = FetchType.LAZY)
    @Index(name="IDX_WD_RM")
    private WardRoom wardRoom;

    public String getBedName() {
	return bedName;
    }

    public void setBedName(String bedName) {
	this.bedName = bedName;
    }

    public String getBedCode() {
	return bedCode;
    }

    public void setBedCode(String bedCode) {
	this.bedCode = bedCode;
    }

    public boolean isSpecialisedBed() {
	return specialisedBed;
    }

    public void setSpecialisedBed(boolean specialisedBed) {
	this.specialisedBed = specialisedBed;
    }

    public boolean isVip() {
	return vip;
    }

    public void setVip(boolean vip) {
	this.vip = vip;
    }

    public boolean isIsolationBed() {
	return isolationBed;
    }

    public void setIsolationBed(boolean isolationBed) {
	this.isolationBed = isolationBed;
    }

    public WardRoom getWardRoom() {
	return wardRoom;
    }

    public void setWardRoom(WardRoom wardRoom) {
	this.wardRoom = wardRoom;
    }

    public boolean isPermanentBed() {
	return permanentBed;
    }

    public void setPermanentBed(boolean permanentBed) {
	this.permanentBed = permanentBed;
    }

    public BedType getBedType() {
	return bedType;
    }

    public void setBedType(BedType bedType) {
	this.bedType = bedType;
    }

    public BedStatus getBedStatus() {
	return bedStatus;
    }

    public void setBedStatus(BedStatus bedStatus) {
	this.bedStatus = bedStatus;
    }

    @Override
    public String toString() {
	return this.bedName;
    }
}
