package app.messaging.model;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Codes are explicit, so reordering constants leaves every getNumber result unchanged.
 */
public enum EventType implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    EventType(int i) {
        this.value = i;
    }

    @Override // com.google.firebase.encoders.proto.ProtoEnum
    public final int getNumber() {
        return this.value;
    }
}
