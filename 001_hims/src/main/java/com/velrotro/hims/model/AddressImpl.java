/*
 * Holds one postal or locational address as a persisted, audited JPA entity whose text fields are
 * also put into a Hibernate Search full-text index. Callers fill it through the constructors or
 * the setters. They can then use isDetailProvided to tell a blank address from one that carries
 * any data.
 */
package com.velrotro.hims.model;

import com.google.common.base.Strings;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.envers.Audited;
import org.hibernate.search.annotations.Analyze;
import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Index;
import org.hibernate.search.annotations.Indexed;
import org.hibernate.search.annotations.Store;

@Entity
@Table(name = "address")
@Audited
@Indexed
public class AddressImpl extends Model implements Address {

    private static final long serialVersionUID = 2347851664309966218L;

    @Field(index = Index.YES, analyze = Analyze.YES)
    @Column(name = "geocode")
    private String geocode;
    @Field(index = Index.YES, analyze = Analyze.YES)
    @Column(name = "street_name")
    private String streetName;
    /**
     * Unlike the other fields, the house number is stored in the index as well as analysed, so its
     * value can be read back from search results without loading the entity.
     */
    @Field(name = "houseNumber", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    @Column(name = "house_number")
    private String houseNumber;
    /**
     * Also stored in the index (Store.YES), like houseNumber, so search hits can show the town
     * directly.
     */
    @Field(name = "town", store = Store.YES, index = Index.YES, analyze = Analyze.YES)
    @Column(name = "town")
    private String town;
    @Field(index = Index.YES, analyze = Analyze.YES)
    @Column(name = "locality")
    private String locality;
    @Field(index = Index.YES, analyze = Analyze.YES)
    @Column(name = "land_mark")
    private String landMark;
    @Field(index = Index.YES, analyze = Analyze.YES)
    @Column(name = "post_box")
    private String postBox;

    /**
     * No-argument constructor, as JPA requires to create instances when loading rows; every field
     * starts as null.
     */
    public AddressImpl() {
    }

    /**
     * Builds an address with only its identifier set, with all text fields left null.
     */
    public AddressImpl(Serializable id) {
        this.setId(id);
    }

    public AddressImpl(Serializable id, String geocode, String streetName, String houseNumber, String town, String locality, String landMark, String postBox) {
        this.setId(id);
        this.geocode = geocode;
        this.streetName = streetName;
        this.houseNumber = houseNumber;
        this.town = town;
        this.locality = locality;
        this.landMark = landMark;
        this.postBox = postBox;
    }

    public String getGeocode() {
        return geocode;
    }

    public void setGeocode(String geocode) {
        this.geocode = geocode;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getLandMark() {
        return landMark;
    }

    public void setLandMark(String landMark) {
        this.landMark = landMark;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    @Override
    public String getPostBox() {
        return postBox;
    }

    public void setPostBox(String postBox) {
        this.postBox = postBox;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    /**
     * Returns true as soon as any one of the seven text fields is neither null nor empty; the
     * order of checks does not change the result. A value of only spaces counts as provided,
     * because isNullOrEmpty does not trim. For example, all fields null except postBox = "" gives
     * false, while town = " " gives true.
     */
    public boolean isDetailProvided() {
        boolean provided = false;
        if (!Strings.isNullOrEmpty(houseNumber)) {
            provided = true;
        } else if (!Strings.isNullOrEmpty(streetName)) {
            provided = true;
        } else if (!Strings.isNullOrEmpty(town)) {
            provided = true;
        } else if (!Strings.isNullOrEmpty(locality)) {
            provided = true;
        } else if (!Strings.isNullOrEmpty(landMark)) {
            provided = true;
        } else if (!Strings.isNullOrEmpty(postBox)) {
            provided = true;
        } else if (!Strings.isNullOrEmpty(geocode)) {
            provided = true;
        }
        return provided;
    }
}
