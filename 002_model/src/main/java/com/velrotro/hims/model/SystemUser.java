/*
 * A persisted login account with a username, an enabled flag and a link to a Person.
 */
package com.velrotro.hims.model;

import com.velrotro.hims.model.personal.Person;

public interface SystemUser extends UniqueModel {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    Person getPerson();

    void setPerson(Person person);

    String getUsername();

    void setUsername(String username);

}
