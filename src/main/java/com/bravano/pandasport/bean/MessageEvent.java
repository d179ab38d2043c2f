/*
 * EventBus payload; REFRESH_RECORDS is posted after a game is saved so the records tab reloads its
 * list.
 */
package com.bravano.pandasport.bean;

public class MessageEvent {

    public enum EventType {
        REFRESH_RECORDS
    }

    private final EventType eventType;

    public MessageEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }
}
