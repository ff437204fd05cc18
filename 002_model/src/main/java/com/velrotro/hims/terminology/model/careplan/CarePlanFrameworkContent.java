/*
 * JPA entity for a row of care_plan_framework_content holding a concept id and a name, both
 * indexed for full-text search by Hibernate Search; the primary key is a random UUID string
 * assigned when the object is created.
 */
package com.velrotro.hims.terminology.model.careplan;

import java.io.Serializable;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.search.annotations.Field;
import org.hibernate.search.annotations.Indexed;

/**
 * One concept of a care plan framework, referenced by the care plan organiser refs by its concept id.
 */
@Entity
@Table(name = "care_plan_framework_content")
@Indexed
public class CarePlanFrameworkContent implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id")
    private String id = UUID.randomUUID().toString();

    @Field
    @Column(name = "framework_content_concept_id")
    private String frameworkContentConceptId;

    @Field
    @Column(name = "framework_content_name")
    private String frameworkContentName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrameworkContentConceptId() {
        return frameworkContentConceptId;
    }

    public void setFrameworkContentConceptId(String frameworkContentConceptId) {
        this.frameworkContentConceptId = frameworkContentConceptId;
    }

    public String getFrameworkContentName() {
        return frameworkContentName;
    }

    public void setFrameworkContentName(String frameworkContentName) {
        this.frameworkContentName = frameworkContentName;
    }
}
