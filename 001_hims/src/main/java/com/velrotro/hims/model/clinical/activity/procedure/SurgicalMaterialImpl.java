/*
 * Catalogue entry for a surgical material, carrying its code, name, manufacturer, disposable flag
 * and material type. The named queries list entries of one type, list them by type and name
 * pattern, or look one up by exact code.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.Model;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "surgical_material")
@NamedQueries({
    // The stored name is lowercased before the like test, so callers pass a lowercase pattern with
    // their own wildcards. For example, 'gauze%' matches a stored name of 'Gauze Pad'. Results
    // come back ordered by name.
    @NamedQuery(name = SurgicalMaterialImpl.BY_NAME_AND_TYPE, query = "select s from SurgicalMaterialImpl s where s.materialType =:type and lower(s.name) like :name order by s.name"),
    @NamedQuery(name = SurgicalMaterialImpl.BY_TYPE, query = "select s from SurgicalMaterialImpl s where s.materialType =:type order by s.name"),
    @NamedQuery(name = SurgicalMaterialImpl.BY_CODE, query = "select s from SurgicalMaterialImpl s where s.code =:code"),
})
public class SurgicalMaterialImpl extends Model implements SurgicalMaterial {

    public static final String BY_NAME_AND_TYPE = "SurgicalMaterialImpl.BY_NAME_AND_TYPE";
    public static final String BY_TYPE = "SurgicalMaterialImpl.BY_TYPE";
    public static final String BY_CODE = "SurgicalMaterialImpl.BY_CODE";

    private String code;
    private String name;
    private String manufacturer;
    // A new entry counts as not disposable until the setter is called.
    private boolean disposable = false;
    // Stored by name, and the type-based queries compare this column against the bound type
    // parameter.
    @Enumerated(EnumType.STRING)
    private MaterialType materialType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public boolean isDisposable() {
        return disposable;
    }

    public void setDisposable(boolean disposable) {
        this.disposable = disposable;
    }

    @Override
    public MaterialType getMaterialType() {
        return materialType;
    }

    public void setMaterialType(MaterialType materialType) {
        this.materialType = materialType;
    }

}
