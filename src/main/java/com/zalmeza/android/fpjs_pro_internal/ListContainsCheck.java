/*
 * Tests whether a list holds the excluded marker from ProbeMarkers.DEFAULT, stepping the sequenceA
 * counter along the way.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public abstract class ListContainsCheck {
    public static int sequenceA = 1;
    public static int sequenceB;
    public static int sequenceC;

    // Returns 0 when the list holds the excluded marker, 1 otherwise
    public static final int checkNotContains(List list) {
        // Starting from sequenceA = 1, this gives 124, and the next line stores (124 + 0x65) % 128
        // = 97.
        int i = (sequenceA + 123) % 128;
        sequenceA = ((i & 0x65) + (i | 0x65)) % 128;
        int result;
        // contains compares with equals, so any equal object counts as a match. A null list throws
        // NullPointerException.
        if (list.contains(ProbeMarkers.DEFAULT.excluded)) {
            int seqA = sequenceA;
            int i2 = ((seqA & 0x63) + (seqA | 0x63)) % 128;
            sequenceA = (((i2 | 0x2f) << 1) - (i2 ^ 0x2f)) % 128;
            result = 0;
        } else {
            result = 1;
        }
        int seqA = sequenceA;
        if ((((seqA | 0x23) << 1) - (seqA ^ 0x23)) % 2 != 0) {
            int i2 = 18 / 0;
        }
        return result;
    }
}
