/*
 * Persists a ward that belongs to a department: its identifiers, the gender it admits, flags for
 * special kinds of ward, and its rooms. The named queries list a department's wards either by
 * entity or by id. They can also filter wards by patient gender, treating UNISEX wards as matching
 * any gender. Unlike the other entities in this package, the class carries no @Audited annotation,
 * so ward changes are not versioned. Rooms point back to the ward, and a ward's removal cascades
 * to them.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.personal.Gender;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "deparment_ward")
@NamedQueries({
    // BY_DEPARTMENT_GENDER returns wards whose gender equals :gender plus any marked 'UNISEX'. For
    // example, passing MALE returns the MALE and UNISEX wards. The literal must match the stored
    // enum name.
    @NamedQuery(name = DepartmentWardImpl.BY_DEPARTMENT, query = "SELECT e FROM DepartmentWardImpl e WHERE e.department=:department"),
    @NamedQuery(name = DepartmentWardImpl.BY_DEPARTMENT_ID, query = "SELECT e FROM DepartmentWardImpl e WHERE e.department.id=:deptId"),
    @NamedQuery(name = DepartmentWardImpl.BY_DEPARTMENT_GENDER, query = "SELECT e FROM DepartmentWardImpl e WHERE e.department=:department and (genderOnWard=:gender or genderOnWard='UNISEX')")
})
public class DepartmentWardImpl extends Model implements DepartmentWard {
    
    public static final String BY_DEPARTMENT = "DepartmentWardImpl.BY_DEPARTMENT";
    
    public static final String BY_DEPARTMENT_GENDER = "DepartmentWardImpl.BY_DEPARTMENT_GENDER";
    
    public static final String BY_DEPARTMENT_ID = "DepartmentWardImpl.BY_DEPARTMENT_ID";
            
    private static final long serialVersionUID = -2045398542936532084L;
    
    @Column(name = "ward_id")
    private String wardId;

    @Column(name = "ward_name")
    private String wardName;

    @Column(name = "ward_type")
    private String wardType;
    
    // Stored as the enum constant's name, which is what the 'UNISEX' literal in the gender query
    // compares against.
    @Column(name = "gender_on_ward")
    @Enumerated(EnumType.STRING)
    private Gender genderOnWard;
    
    @Column(name = "specialised_ward")
    private boolean specialisedWard;
    
    @Column(name = "vip")
    private boolean vip;
    
    @Column(name = "isolation_ward")
    private boolean isolationWard;
    
    @Column(name = "maternity_ward")
    private boolean maternityWard;
    
    @Column(name = "specialist_ward_name")
    private String specialistWardName;

    // The join column "department_id" holds the department's key, fetched lazily and indexed for
    // the by-department queries.
    @JoinColumn(name = "department_id")
    @ManyToOne(targetEntity = DepartmentImpl.class, fetch = FetchType.LAZY)
    @Index(name = "IDX_DP_WARD_DEPT")
    private Department department;

    // WardRoom.departmentWard owns the link, so a room added only to this list gets no foreign
    // key. MERGE and REMOVE cascade, but PERSIST does not. This means new rooms are saved only by
    // persisting them directly or by merging the ward; deleting the ward deletes its rooms.
    @OneToMany(targetEntity = WardRoomImpl.class, cascade = {CascadeType.MERGE, CascadeType.REMOVE}, mappedBy = "departmentWard")
    private List<WardRoom> wardRooms = new ArrayList<>();

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public Gender getGenderOnWard() {
        return genderOnWard;
    }

    public void setGenderOnWard(Gender genderOnWard) {
        this.genderOnWard = genderOnWard;
    }

    public boolean isIsolationWard() {
        return isolationWard;
    }

    public void setIsolationWard(boolean isolationWard) {
        this.isolationWard = isolationWard;
    }

    public boolean isMaternityWard() {
        return maternityWard;
    }

    public void setMaternityWard(boolean maternityWard) {
        this.maternityWard = maternityWard;
    }

    public boolean isSpecialisedWard() {
        return specialisedWard;
    }

    public void setSpecialisedWard(boolean specialisedWard) {
        this.specialisedWard = specialisedWard;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getWardId() {
        return wardId;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }

    @Override
    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public String getWardType() {
        return wardType;
    }

    public void setWardType(String wardType) {
        this.wardType = wardType;
    }

    public String getSpecialistWardName() {
        return specialistWardName;
    }

    public void setSpecialistWardName(String specialistWardName) {
        this.specialistWardName = specialistWardName;
    }

    // Returns null when no ward name is set.
    @Override
    public String toString() {
        return this.wardName;
    }

    // Accessors use the name "rooms" while the mapped field is wardRooms; queries must use
    // wardRooms.
    public void setRooms(List<WardRoom> wardRooms) {
        this.wardRooms = wardRooms;
    }

    public List<WardRoom> getRooms() {
        return wardRooms;
    }
}
