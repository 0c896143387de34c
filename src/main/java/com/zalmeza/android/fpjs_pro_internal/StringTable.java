/*
 * Holds fifteen strings read once from EncodedStrings entries during static initialization, plus
 * getters that advance the counters stateP and stateQ before returning a value. pickString folds
 * six ints into a selector through ArithmeticHelper.Mixer and returns one of seven of the strings.
 * Static fields initialize in textual order, so every value is set before outside code can call a
 * method. Some counter parities end in a thrown NullPointerException or ArithmeticException
 * instead of a result.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class StringTable {

    public static final String valueA = EncodedStrings.EntryA.INSTANCE.getValue();
    public static final String valueB = EncodedStrings.EntryB.INSTANCE.getValue();

    public static final String valueC = EncodedStrings.EntryC.INSTANCE.getValue();
    public static final String valueD = EncodedStrings.EntryD.INSTANCE.getValue();

    /**
     * stateP and stateQ stay in 0..127 and are shared by all callers without locking.
     */
    public static int stateP = 0;

    public static final String valueE = EncodedStrings.EntryE.INSTANCE.getValue();

    public static int stateQ = 1;

    public static final String getStringF() {
        int shifted = (stateP + 73) % 128;
        stateQ = shifted;
        // This equals shifted + 1: with stateP at 0, shifted is 73 and next is 74, even, so valueF
        // is returned; an odd next throws.
        int next = ((shifted | 1) << 1) - (shifted ^ 1);
        stateP = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return valueF;
    }

    public static final String getStringE() {
        int current = stateP;
        // This equals stateP + 0x4d: with stateP at 0 it is 77, odd, so the method goes on; an
        // even sum throws.
        int next = (current ^ 0x4d) + ((current & 0x4d) << 1);
        stateQ = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        current += 53;
        stateQ = current % 128;
        return valueE;
    }

    public static final String valueF = EncodedStrings.EntryF.INSTANCE.getValue();

    public static final String valueG = EncodedStrings.EntryG.INSTANCE.getValue();
    public static final String valueH = EncodedStrings.EntryH.INSTANCE.getValue();

    public static final String valueI = EncodedStrings.EntryI.INSTANCE.getValue();

    public static final String valueJ = EncodedStrings.EntryJ.INSTANCE.getValue();
    public static final String valueK = EncodedStrings.EntryK.INSTANCE.getValue();
    public static final String valueL = EncodedStrings.EntryL.INSTANCE.getValue();
    public static final String valueM = EncodedStrings.EntryM.INSTANCE.getValue();
    public static final String valueN = EncodedStrings.EntryN.INSTANCE.getValue();
    public static final String valueO = EncodedStrings.EntryO.INSTANCE.getValue();

    public static String pickString(int p, int q, int r, int s, int t, int u) {
        int rOrT = r | t;
        int notR = ~r;
        // maskLow works out to (t & ~r) | (r & ~s & ~t) and maskHigh to (r & ~t) | s; both feed
        // the selector below.
        int maskLow = ~(~t | r) | ~(notR | s | t);
        int maskHigh = ~(t | notR) | s;
        int seed = ArithmeticHelper.Mixer.fold(q, 1026174006, 2127773517 * p + (r + s + u));
        String stringvaluef;
        // Selectors 1 to 6 pick valueI, valueD, valueJ, valueC, valueM and valueK; any other value
        // picks valueG.
        int codec = ArithmeticHelper.Mixer.select(seed, 287244288,
                q * 664464834 + (p * 1708896471 + (u * 21309107
                + (maskHigh * 947 + (maskLow * -947 + (rOrT * 947 + (s * 21308160 + (r * 21308160 + 1622758390))))))), 966983680,
                1105526784 * seed + (-1434976256 * q + (367263744 * p + (-2089549824 * u + (-1605095679 * maskHigh
                + (1605095679 * maskLow + (rOrT * -1605095679 + (-484454144 * s + (r * -484454144 + 743702528)))))))));

        switch (codec) {
            case 1: {
                int current = stateQ;
                int next = (current ^ 0x17) + ((current & 0x17) << 1);
                stateP = next % 128;
                if (next % 2 != 0) {
                    int trap = 10 / 0;
                }
                stringvaluef = valueI;
                break;
            }
            case 2:

                // The only numbered case with no throwing branch.
                stateQ = (stateP + 83) % 128;
                stateP = (stateQ + 113) % 128;

                stringvaluef = valueD;
                break;
            case 3: {
                int current = stateQ;
                int next = (current ^ 0x6d) + ((current & 0x6d) << 1);
                stateP = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                stringvaluef = valueJ;
                break;
            }
            case 4: {
                int next = stateQ + 89;
                stateP = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                stringvaluef = valueC;
                break;
            }
            case 5: {
                int current = stateP;
                // Both sums add an odd constant, 0x53 or 0x2b, to the same stateP, so they share a
                // parity: an even stateP passes both checks, and an odd one throws at the first.
                int next = ((current | 0x53) << 1) - (current ^ 0x53);
                stateQ = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                int after = (current ^ 0x2b) + ((current & 0x2b) << 1);
                stateQ = after % 128;
                if (after % 2 == 0) {
                    int trap = 87 / 0;
                }
                stringvaluef = valueM;
                break;
            }
            case 6: {
                int current = stateP;
                // As in case 5, 0x37 and 0x33 are both odd, so an even stateP returns valueK and
                // an odd one throws NullPointerException.
                int next = (current & 0x37) + (current | 0x37);
                stateQ = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                int after = (current ^ 0x33) + ((current & 0x33) << 1);
                stateQ = after % 128;
                if (after % 2 == 0) {
                    int trap = 90 / 0;
                }
                stringvaluef = valueK;
                break;
            }
            default: {
                int current = stateQ;
                // The default branch never throws; stateQ ends as the new stateP plus 0x73, modulo
                // 128.
                int next = ((current & 0x4f) + (current | 0x4f)) % 128;
                stateP = next;
                stateQ = (((next | 0x73) << 1) - (next ^ 0x73)) % 128;
                stringvaluef = valueG;
                break;
            }
        }
        return stringvaluef;

    }
}
