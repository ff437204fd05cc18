/*
 * Declares a Model subclass that adds no fields or behaviour.
 */
package com.velrotro.hims.model.personal;

import com.velrotro.hims.model.Model;

public class Family extends Model {
    
    private static final long serialVersionUID = -1972048399314396931L;

}
