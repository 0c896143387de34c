package app.messaging.model;

import enums.CodeEnum;

/**
 * Codes are explicit, so reordering constants leaves every getValue result unchanged.
 */
public enum OsType implements CodeEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    OsType(int i) {
        this.value = i;
    }

    @Override // enums.CodeEnum
    public final int getValue() {
        return this.value;
    }
}
