package app.messaging.model;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Codes are explicit, so reordering constants leaves every getNumber result unchanged.
 */
public enum OsType implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    OsType(int i) {
        this.value = i;
    }

    @Override // com.google.firebase.encoders.proto.ProtoEnum
    public final int getNumber() {
        return this.value;
    }
}
