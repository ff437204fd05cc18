/*
 * Ties a price option, whose price fields come from the inherited price class, to a single ward
 * room stored in the ward_room column. The named queries fetch pricings for a given room, or for
 * every room under a department or treatment facility, by walking the room's ward and department.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.product.PriceOptionImpl;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "ward_room_pricing")
@NamedQueries({ @NamedQuery(name = WardRoomPricingImpl.BY_ROOM, query = "SELECT e FROM WardRoomPricingImpl e WHERE e.wardRoom=:wardRoom"),
				@NamedQuery(name = WardRoomPricingImpl.BY_DEPARTMENT, query = "SELECT e FROM WardRoomPricingImpl e WHERE e.wardRoom.departmentWard.department=:department"),
				@NamedQuery(name = WardRoomPricingImpl.BY_FACILITY, query = "SELECT e FROM WardRoomPricingImpl e WHERE e.wardRoom.departmentWard.department.treatmentFacility=:facility") })
public class WardRoomPricingImpl extends PriceOptionImpl implements WardRoomPricing {

	public static final String BY_ROOM = "WardRoomPricingImpl.BY_ROOM";
	public static final String BY_DEPARTMENT = "WardRoomPricingImpl.BY_DEPARTMENT";
	public static final String BY_FACILITY = "WardRoomPricingImpl.BY_FACILITY";

	// No fetch type is given, so the room loads together with the pricing, which is the JPA
	// default for many-to-one links. The index backs the by-room query.
	@ManyToOne(targetEntity = WardRoomImpl.class)
	@JoinColumn(name = "ward_room")
	@Index(name = "IDX_WRP_WARDROOM")
	private WardRoom wardRoom;

	/**
	 * @return the wardRoom
	 */
	public WardRoom getWardRoom() {
		return wardRoom;
	}

	/**
	 * @param wardRoom
	 *            the wardRoom to set
	 */
	public void setWardRoom(WardRoom wardRoom) {
		this.wardRoom = wardRoom;
	}

}
