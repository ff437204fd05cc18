package com.velrotro.hims.model.product;

import java.util.List;

/**
 * Container for a specific {@code InventoryEvent} implementation.
 * 
 *<p>
 *<b>Enforces type safety object addition.</b>
 *</p>
 *<p>
 *Allows only events whose class is exactly the reference class
 *into the set. 
 *Adding a wrong event type will simply have no effect.
 *</p>
 */
public class StrictEventsContainer extends EventsContainer {

	private static final long serialVersionUID = -8991122784116832070L;
	/**
	 * Compared by exact class; this default interface reference accepts every event.
	 */
	private Class<? extends InventoryEvent> reference =  InventoryEvent.class;

	/**
	 * Uses {@code InventoryEvent.class} as reference
	 */
	public StrictEventsContainer() {

	}

	/**
	 * @param evType the event class to accept
	 */
	public StrictEventsContainer(Class<? extends InventoryEvent> evType) {
		// A null evType means every event is rejected.
		this.reference = evType;
	}

	@Override
	public EventsContainer addEvent(InventoryEvent event) {
				
		// Exact class equality, not instanceof, so subclasses are silently skipped; a null event
		// throws NullPointerException.
		if (event.getClass() == reference || reference == InventoryEvent.class) {
			super.addEvent(event);
		}
		return this;
	}



	@Override
	public EventsContainer addEvents(List<InventoryEvent> events) {
		// Goes through addEvent so the class filter applies to each event; a null list throws.
		for (InventoryEvent inventoryEvent : events) {
			addEvent(inventoryEvent);
		}
		return this;
	}

}
