/*
 * Persistent entity for the consent_type table that declares no fields of its own and carries only
 * what it inherits from Model.
 */
package com.velrotro.hims.model.clinical.activity.procedure;

import com.velrotro.hims.model.Model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "consent_type")
public class ConsentType extends Model implements Serializable {

}
