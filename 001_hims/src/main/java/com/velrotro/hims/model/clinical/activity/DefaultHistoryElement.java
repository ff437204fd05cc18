/*
 * Concrete history element entities extend this class; its constructors only forward their
 * arguments to DefaultHistoryObservation.
 */
package com.velrotro.hims.model.clinical.activity;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;

/**
 * Mapped superclass of the history elements of a findings record; adds no state.
 */
@MappedSuperclass
public abstract class DefaultHistoryElement extends DefaultHistoryObservation implements HistoryElement {

    private static final long serialVersionUID = 1L;

    public DefaultHistoryElement() {
    }

    /**
     * Because of the forwarding, each element built with arguments is string-valued and has its
     * section type set.
     */
    public DefaultHistoryElement(String conceptCode, String conceptName,
            HistoryElementType historyElementType) {
        super(conceptCode, conceptName, historyElementType);
    }

    /**
     * Same as above, and the given id is applied as well.
     */
    public DefaultHistoryElement(Serializable id, String conceptCode, String conceptName,
            HistoryElementType historyElementType) {
        super(id, conceptCode, conceptName, historyElementType);
    }
}
