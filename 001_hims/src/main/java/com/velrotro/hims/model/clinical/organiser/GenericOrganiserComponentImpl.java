/*
 * A Model subclass with no fields or mappings of its own.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.Model;

public class GenericOrganiserComponentImpl extends Model {

}
