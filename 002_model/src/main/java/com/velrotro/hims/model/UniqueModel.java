/*
 * The base for persisted objects: an id of any Serializable type plus a creation Date.
 */
package com.velrotro.hims.model;

import java.io.Serializable;
import java.util.Date;

public interface UniqueModel extends Serializable {

    void setId(Serializable id);

    Serializable getId();
    
    Date getCreatedOn();
    
    void setCreatedOn(Date createdOn);

}
