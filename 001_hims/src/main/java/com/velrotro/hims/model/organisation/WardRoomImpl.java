/*
 * Maps a room inside a department ward to the ward_room table. It holds the room's name and code,
 * flags for specialised, VIP, isolation and side use, and the beds that point back at it. The
 * named queries reach a room through its ward, so rooms are found by ward, by the ward's
 * department, or by that department's treatment facility, and one query counts rooms per facility.
 * The class only stores values and adds no checks of its own.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "ward_room")
@NamedQueries({
		// Each query is looked up by the string held in its matching constant below, so callers
		// should pass the constant rather than retype the name. The department and facility
		// filters walk departmentWard.department, so a room with no ward never matches them.
		@NamedQuery(name = WardRoomImpl.BY_WARD, query = "SELECT e FROM WardRoomImpl e WHERE e.departmentWard=:departmentWard"),
		@NamedQuery(name = WardRoomImpl.COUNT_BY_FACILITY, query = "SELECT COUNT(e) FROM WardRoomImpl e WHERE e.departmentWard.department.treatmentFacility=:facility"),
		@NamedQuery(name = WardRoomImpl.BY_DEPARTMENT, query = "SELECT e FROM WardRoomImpl e WHERE e.departmentWard.department=:department"),
		@NamedQuery(name = WardRoomImpl.BY_FACILITY, query = "SELECT e FROM WardRoomImpl e WHERE e.departmentWard.department.treatmentFacility=:facility") })
public class WardRoomImpl extends Model implements WardRoom {

	public static final String BY_FACILITY = "WardRoomImpl.BY_FACILITY";
	public static final String BY_WARD = "WardRoomImpl.BY_ROOM";
	public static final String COUNT_BY_FACILITY = "WardRoomImpl.COUNT_BY_FACILITY";
	public static final String BY_DEPARTMENT = "WardRoomImpl.BY_DEPARTMENT";

	private static final long serialVersionUID = 4684552332187154407L;

	@Column(name="room_name")
	private String roomName;
	
	@Column(name="room_code")
	private String roomCode;
	
	// Lazy, so the ward is loaded on first access rather than together with the room. The index
	// backs the by-ward query.
	@ManyToOne(targetEntity=DepartmentWardImpl.class, fetch = FetchType.LAZY)
	@Index(name="IDX_DEPT_WARD")
	private DepartmentWard departmentWard;
	
	// The bed side owns the link through its wardRoom field, so adding a bed to this list alone
	// does not store the link. Merging or removing a room passes on to its beds.
	@OneToMany(targetEntity=WardRoomBedImpl.class, cascade={CascadeType.MERGE,CascadeType.REMOVE}, mappedBy="wardRoom")
	private List<WardRoomBed> wardRoomBeds = new ArrayList<>();
	
	@Column(name="specialised_room")
	private boolean specialisedRoom;

	@Column(name="vip")
	private boolean vip;
	
	@Column(name="isolation_room")
	private boolean isolationRoom;
	
	// Has no column annotation, so it maps under its field name, and it starts as false.
	private boolean sideRoom = false;
	
	

	/**
	 * @return the roomName
	 */
	public String getRoomName() {
		return roomName;
	}



	/**
	 * @param roomName the roomName to set
	 */
	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}



	/**
	 * @return the roomCode
	 */
	public String getRoomCode() {
		return roomCode;
	}



	/**
	 * @param roomCode the roomCode to set
	 */
	public void setRoomCode(String roomCode) {
		this.roomCode = roomCode;
	}



	/**
	 * @return the departmentWard
	 */
	public DepartmentWard getDepartmentWard() {
		return departmentWard;
	}



	/**
	 * @param departmentWard the departmentWard to set
	 */
	public void setDepartmentWard(DepartmentWard departmentWard) {
		this.departmentWard = departmentWard;
	}

	
	
	/**
	 * @return the specialisedRoom
	 */
	public boolean isSpecialisedRoom() {
		return specialisedRoom;
	}



	/**
	 * @param specialisedRoom the specialisedRoom to set
	 */
	public void setSpecialisedRoom(boolean specialisedRoom) {
		this.specialisedRoom = specialisedRoom;
	}



	/**
	 * @return the vip
	 */
	public boolean isVip() {
		return vip;
	}



	/**
	 * @param vip the vip to set
	 */
	public void setVip(boolean vip) {
		this.vip = vip;
	}



	/**
	 * @return the isolationRoom
	 */
	public boolean isIsolationRoom() {
		return isolationRoom;
	}



	/**
	 * @param isolationRoom the isolationRoom to set
	 */
	public void setIsolationRoom(boolean isolationRoom) {
		this.isolationRoom = isolationRoom;
	}



	@Override
	public String toString() {
		// Returns the bare room name, which stays null until one is set.
		return roomName;
	}



	public void setBeds(List<WardRoomBed> wardRoomBeds) {
		this.wardRoomBeds = wardRoomBeds;
		
	}



	public List<WardRoomBed> getBeds() {
		return wardRoomBeds;
	}



	/**
	 * @return the sideRoom
	 */
	public boolean isSideRoom() {
		return sideRoom;
	}



	/**
	 * @param sideRoom the sideRoom to set
	 */
	public void setSideRoom(boolean sideRoom) {
		this.sideRoom = sideRoom;
	}


}
