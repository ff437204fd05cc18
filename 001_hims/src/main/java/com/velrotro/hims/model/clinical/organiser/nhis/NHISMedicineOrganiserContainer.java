/*
 * Maps one row joining a medicine organiser to one medicine, with the pair kept unique by a table
 * constraint, and can also be marshalled on its own as nhisMedOrganiserContainer. Named queries
 * count or list the rows of one organiser and search rows by the linked medicine's generic name.
 * The organiser back-reference is kept out of XML, so an organiser's export lists its medicines
 * without looping back to itself.
 */
package com.velrotro.hims.model.clinical.organiser.nhis;

import com.velrotro.hims.model.Model;
import com.velrotro.hims.model.xml.bridges.NHIS.Medicine;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "nhis_med_organiser_container", uniqueConstraints = @UniqueConstraint(columnNames = { "organiser_id",
                "medicine_id" }))
@NamedQueries({
                @NamedQuery(name = NHISMedicineOrganiserContainer.COUNT_BY_ORGANISER, query = "SELECT count(e) FROM NHISMedicineOrganiserContainer e WHERE e.medicineOrganiser=:organiser"),
                @NamedQuery(name = NHISMedicineOrganiserContainer.BY_ORGANISER, query = "SELECT e FROM NHISMedicineOrganiserContainer e WHERE e.medicineOrganiser=:organiser"),
                @NamedQuery(name = NHISMedicineOrganiserContainer.BY_GENERIC_NAME, query = "SELECT e FROM NHISMedicineOrganiserContainer e WHERE e.medicine.genericName LIKE :genericName") })
@XmlRootElement(name = "nhisMedOrganiserContainer")
@XmlAccessorType(XmlAccessType.FIELD)
public class NHISMedicineOrganiserContainer extends Model
                implements Serializable {
        private static final long serialVersionUID = -3153550917554066239L;

        public static final String BY_ORGANISER = "NHISMedicineOrganiserContainer.BY_ORGANISER";
        public static final String BY_GENERIC_NAME = "NHISMedicineOrganiserContainer.BY_GENERIC_NAME";
        public static final String COUNT_BY_ORGANISER = "NHISMedicineOrganiserContainer.COUNT_BY_ORGANISER";

        // Owning side of the organiser's list: only this field fills organiser_id, and it is the
        // value the organiser queries compare against.
        @ManyToOne
        @JoinColumn(name = "organiser_id")
        @XmlTransient
        private NHISMedicineOrganiser medicineOrganiser;

        @ManyToOne
        @JoinColumn(name = "medicine_id")
        @XmlElement(type = Medicine.class)
        private Medicine medicine;

        // Copies the value from getElementId into the id on construction, so a new row carries an
        // id before it is persisted.
        public NHISMedicineOrganiserContainer() {
                super();
                this.setId(super.getElementId());
        }

        public NHISMedicineOrganiser getMedicineOrganiser() {
                return medicineOrganiser;
        }

        public void setMedicineOrganiser(NHISMedicineOrganiser medicineOrganiser) {
                this.medicineOrganiser = medicineOrganiser;
        }

        public Medicine getMedicine() {
                return medicine;
        }

        public void setMedicine(Medicine medicine) {
                this.medicine = medicine;
        }

}
