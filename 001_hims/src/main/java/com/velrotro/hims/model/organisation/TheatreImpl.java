/*
 * Maps an operating theatre, with a code and a name, to its department and the rooms inside it.
 * Its named queries list theatres by department, by department id, or by the department's
 * treatment facility.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "theatre")
@NamedQueries({
    // BY_FACILITY navigates from department to treatmentFacility, so it never returns a theatre
    // that has no department. BY_DEPARTMENT_ID binds the id alone, so callers need no department
    // instance.
    @NamedQuery(name = TheatreImpl.BY_DEPARTMENT, query = "SELECT e FROM TheatreImpl e WHERE e.department=:department"),
    @NamedQuery(name = TheatreImpl.BY_FACILITY,
        query = "SELECT e FROM TheatreImpl e WHERE e.department.treatmentFacility=:facility"),
    @NamedQuery(name = TheatreImpl.BY_DEPARTMENT_ID, query = "SELECT e FROM TheatreImpl e WHERE e.department.id=:deptId") })
public class TheatreImpl
        extends Model
        implements Theatre {

    public static final String BY_DEPARTMENT = "TheatreImpl.BY_DEPARTMENT";
    public static final String BY_FACILITY = "TheatreImpl.BY_FACILITY";
    public static final String BY_DEPARTMENT_ID = "TheatreImpl.BY_DEPARTMENT_ID";

    private static final long serialVersionUID = -2045398542936532084L;
    // the theatre code
    private String code;

    private String name;

    @JoinColumn(name = "department_id")
    @ManyToOne(targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_THEATRE_DEPT")
    private Department department;

    // rooms of this theatre; the relation is owned by the theatre room side
    @OneToMany(targetEntity = TheatreRoomImpl.class, cascade = { CascadeType.MERGE, CascadeType.REMOVE },
        mappedBy = "theatre", fetch = FetchType.LAZY)
    private List<TheatreRoom> rooms = new ArrayList<TheatreRoom>();

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public String getCode() {
        return code;
    }

    // The argument, though named theatreId, is stored as the theatre code.
    public void setCode(String theatreId) {
        this.code = theatreId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    // The room side owns the link, so adding a room to this list writes nothing until the room's
    // theatre is set. Merge and remove cascade to rooms but persist does not, so new rooms must be
    // saved on their own.
    public List<TheatreRoom> getRooms() {
        return rooms;
    }

    public void setRooms(List<TheatreRoom> rooms) {
        this.rooms = rooms;
    }
}
