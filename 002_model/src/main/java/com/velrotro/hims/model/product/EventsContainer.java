/*
 * Gathers inventory events in insertion order behind chainable add and clear methods, each of
 * which returns the same container.
 */
package com.velrotro.hims.model.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventsContainer implements Serializable {

    private static final long serialVersionUID = 1385292308647006218L;

    /**
     * The same list object is kept for the container's whole life and is returned as is by
     * getEvents, so changes callers make to it show up here.
     */
    protected final List<InventoryEvent> events = new ArrayList<>();

    public EventsContainer addEvent( InventoryEvent event ) {
        events.add( event );
        return this;
    }

    public EventsContainer addEvents( List<InventoryEvent> events ) {
        // List.addAll throws NullPointerException on a null list.
        this.events.addAll( events );
        return this;
    }

    public EventsContainer clear() {
        events.clear();
        return this;
    }

    public List<InventoryEvent> getEvents() {
        return events;
    }

}
