/*
 * Persists an operating room with a name, a code and a lazily loaded link to its theatre, and
 * orders rooms by name through compareTo. Its two named queries fetch rooms by theatre or, through
 * an implicit join on the theatre, by the theatre's department.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "operating_room")
@NamedQueries(value = {
	@NamedQuery(name = TheatreRoomImpl.BY_THEATRE, query = "SELECT e FROM TheatreRoomImpl e WHERE e.theatre=:theatre"),
	@NamedQuery(name = TheatreRoomImpl.BY_DEPARTMENT, query = "SELECT e FROM TheatreRoomImpl e WHERE e.theatre.department=:department")
})
public class TheatreRoomImpl extends Model implements TheatreRoom {
	
	// These values are the query names registered in the annotation above, so changing a value
	// renames the query for every caller that looks it up through the constant.
	public final static String BY_DEPARTMENT = "TheatreRoomImpl.BY_DEPARTMENT";
	public final static String BY_THEATRE = "TheatreRoomImpl.BY_THEATRE";
	
	private static final long serialVersionUID = 4684552332187154407L;

	private String name;
	
	private String code;

	// Lazy fetch means the theatre may be a proxy that loads on first access and so needs an open
	// persistence session; the index covers the foreign-key column.
	@ManyToOne(targetEntity = TheatreImpl.class, fetch=FetchType.LAZY)
	@Index(name="IDX_TROOM_THEAT")
	private Theatre theatre;

	
	@Override
	public String getName() {
		return this.name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Theatre getTheatre() {
		return theatre;
	}

	public void setTheatre(Theatre theatre) {
		this.theatre = theatre;
	}
	
	@Override
	public String toString() {
		return this.name; 
	}

	// Rooms order by name. A null argument sorts this room after it, and a room with a null name
	// sorts first; two rooms without a name compare equal.
	@Override
	public int compareTo(TheatreRoom o) {
		if (o == null) return 1; 
		
		if (this.name == null) return o.getName() == null ? 0 : -1; 
		if (o.getName() == null) return 1; 
		// String.compareTo is case-sensitive and compares UTF-16 values, so "Zeta" (Z = 90) sorts
		// before "alpha" (a = 97).
		return this.getName().compareTo(o.getName()); 
	}	
}
