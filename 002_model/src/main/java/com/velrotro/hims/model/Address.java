/*
 * A persisted postal address: free-text fields from house number to geocode, each with a getter
 * and a setter. isDetailProvided reports whether detail was given, and its rule is left to
 * implementations.
 */
package com.velrotro.hims.model;

public interface Address extends UniqueModel {

    public String getHouseNumber();

    public String getStreetName();

    public String getTown();

    public String getLandMark();

    public String getPostBox();

    public String getLocality();

    public String getGeocode();

    public void setHouseNumber(String houseNumber);

    public void setStreetName(String streetName);

    public void setTown(String town);

    public void setLandMark(String landMark);

    public void setPostBox(String postBox);

    public void setLocality(String locality);

    public void setGeocode(String geocode);

    public boolean isDetailProvided();

}
