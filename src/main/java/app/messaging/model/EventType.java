package app.messaging.model;

import enums.CodeEnum;

/**
 * Codes are explicit, so reordering constants leaves every getValue result unchanged.
 */
public enum EventType implements CodeEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    EventType(int i) {
        this.value = i;
    }

    @Override // enums.CodeEnum
    public final int getValue() {
        return this.value;
    }
}
