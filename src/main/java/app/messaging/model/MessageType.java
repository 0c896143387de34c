package app.messaging.model;

import enums.CodeEnum;

/**
 * Codes are explicit, so reordering constants leaves every getValue result unchanged.
 */
public enum MessageType implements CodeEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int value;

    MessageType(int i) {
        this.value = i;
    }

    @Override // enums.CodeEnum
    public final int getValue() {
        return this.value;
    }
}
