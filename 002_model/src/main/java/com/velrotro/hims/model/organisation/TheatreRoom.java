/*
 * Declares a coded, named room within a Theatre; rooms are Comparable, so a theatre's room list
 * can be sorted.
 */
package com.velrotro.hims.model.organisation;

import com.velrotro.hims.model.UniqueModel;

public interface TheatreRoom extends UniqueModel, Comparable<TheatreRoom> {
    public String getCode();

    public String getName();

    public Theatre getTheatre();


    public void setCode(String code);

    public void setName(String name);

    public void setTheatre(Theatre theatre);
}
