package com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps;

import Arith.HashHelper;

import com.zalmeza.android.fpjs_pro_internal.JsonFieldReader;
import java.io.Serializable;

/* Value holder for three file timestamps.
   dispatch() multiplexes the bodies of equals(), toString() and collectTimestamps(). */
final public class FileTimestamps {
    public static byte[] keyBytes;
    public static byte[] keyBytesN;
    // Counters updated by the obfuscated control flow.
    public static int index;
    public static int initStep;
    public static final int hashSeed2;
    public static final boolean debugEnabled;
    public static final boolean fallbackEnabled;
    public final long creationTime;
    public final long modificationTime;
    public final long accessTime;

    public static void initKeyBytes() {
        keyBytes = new byte[]{ 101, -78, -82, -26, 12, 1, 9, -12, 0, -1, -6 };
    }

    public static void initSaltBytes() {
        keyBytesN = new byte[]{ 18, 101, -47, 119 };
    }

    /**
     * Generic erasure makes the cast a no-op, so any Throwable, checked or not, leaves here
     * without a throws clause at the caller.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The operation is derived from the arguments: 1 delegates to collectTimestamps(),
    // 2 yields the string form, anything else compares args[0] with args[1].
    public static Serializable dispatch(Object[] args, int guard, int noise1, int noise2, int noise3, int noise4, int counterGuard) {
        int notNoise4 = ~noise4;
        int maskA = ~(notNoise4 | counterGuard) | guard;
        int notGuard = ~guard;
        int maskB = ~(notGuard | counterGuard | noise4);
        int maskC = ~(noise4 | notGuard) | counterGuard | ~(notNoise4 | guard);
        int mixed = HashHelper.mix(noise1, -2062754392, -381402339 * noise2 + (counterGuard + guard + noise3));
        int mode = HashHelper.combine(mixed, -427491328,
                noise1 * 1682205048 + (noise2 * -1583251481 + (noise3 * -1355236397
                + (maskC * 294 + (maskB * -294 + (maskA * -294 + (guard * -1355236103 + (counterGuard * -1355236691 - 921838429))))))),
                844169216,
                -1790509056 * mixed + (808452096 * noise1 + (1454768128 * noise2 + (1303248896 * noise3 + (-14360446 * maskC
                + (14360446 * maskB + (maskA * 14360446 + (1288888451 * guard + (1317609343 * counterGuard + 1063714816)))))))));
        switch(mode) {
            case 1:
                return (Serializable) collectTimestamps(args);
            case 2: {
                FileTimestamps self = (FileTimestamps)args[0];
                int step = (initStep + 23) % 128;
                index = step;
                // The xor-plus-shifted-and form is plain addition, so this is (step + 23) % 128;
                // from 0 it gives step 23 and initStep 46.
                initStep = ((step ^ 23) + ((step & 23) << 1)) % 128;
                return "";
            }
            default: {
                FileTimestamps self = (FileTimestamps)args[0];
                Object other = args[1];
                int step = initStep;
                // Same addition pattern as above, so this is (initStep + 57) % 128.
                int next = ((step ^ 57) + ((step & 57) << 1)) % 128;
                index = next;
                // Identity is checked before the type, so an object always equals itself without
                // reading any field.
                if (self == other) {
                    step += 55;
                    index = step % 128;
                    return Boolean.valueOf(true);
                } else if (!(other instanceof FileTimestamps)) {
                    index = ((step ^ 63) + ((step & 63) << 1)) % 128;
                    return Boolean.valueOf(false);
                } else {
                    FileTimestamps other2 = (FileTimestamps)other;
                    // Fields are compared in the order creation, modification, access, and the
                    // first mismatch decides the result.
                    if (self.creationTime != other2.creationTime) {
                        step += 15;
                        index = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        return Boolean.valueOf(false);
                    } else if (self.modificationTime != other2.modificationTime) {
                        // This works out to next + 119, always non-negative while the counters
                        // start at zero.
                        int later = ((next | 119) << 1) - (next ^ 119);
                        initStep = later % 128;
                        return later % 2 != 0 ? Boolean.FALSE : Boolean.TRUE;
                    } else if (self.accessTime == other2.accessTime) {
                        step += 63;
                        index = step % 128;
                        if (step % 2 != 0) {
                            int trap = 62 / 0;
                        }
                        return Boolean.valueOf(true);
                    } else {
                        return Boolean.valueOf(false);
                    }
                }
            }
        }
    }

    public final long getCreationTime() {
        int step = index;
        int next = step + 49;
        initStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // This is step + 59.
        int later = ((step | 59) << 1) - (step ^ 59);
        initStep = later % 128;
        if (later % 2 == 0) {
            throw null;
        }
        return this.creationTime;
    }

    @Override
    public final boolean equals(Object other) {
        // The array order fixes the roles: args[0] is this and args[1] is the other object.
        Object[] args = new Object[]{(Object)this, (Object)other};
        int id1 = JsonFieldReader.getCachedId();
        int id2 = JsonFieldReader.getCachedId();
        int id3 = JsonFieldReader.getCachedId();
        // The four ids reach dispatch in reverse order of retrieval, with the last one fetched
        // going in as noise1.
        return ((Boolean)dispatch(args, 1427884924, JsonFieldReader.getCachedId(), id3, id2, id1, -1427884924)).booleanValue();
    }

    public final long getModificationTime() {
        int step = initStep;
        // This is step + 25.
        int next = (step ^ 25) + ((step & 25) << 1);
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.modificationTime;
    }

    public final long getAccessTime() {
        int step = initStep;
        // (a & b) + (a | b) equals a + b, so this is step + 65.
        int next = (step & 65) + (step | 65);
        index = next % 128;
        int parity = next % 2;
        // The field is read before the parity check.
        long accessTime = this.accessTime;
        if (parity != 0) {
            int trap = 69 / 0;
        }
        return accessTime;
    }

    @Override
    public final int hashCode() {
        int step = initStep;
        index = (((step | 93) << 1) - (step ^ 93)) % 128;
        // creationTime is folded in first with the usual factor of 31.
        int creationHash = Long.hashCode(this.creationTime) * 31;
        int modificationHash = Long.hashCode(this.modificationTime);
        // Again a disguised sum: partial = 31 * creationHash + modificationHash; hashes 1 and 2
        // give 33.
        int partial = (creationHash ^ modificationHash) + ((creationHash & modificationHash) << 1);
        int scaled = partial * 31;
        int accessHash = Long.hashCode(this.accessTime);
        // The result also mixes in the identity hash of this instance, not just the three
        // timestamps.
        int identity = System.identityHashCode(this);
        int notAccess = ~accessHash;
        int notScaled = ~scaled;
        int accessAndScaled = ~(notAccess & notScaled | notAccess ^ notScaled);
        int identityOnly = ~(~identity | accessHash | scaled);
        int weighted = (accessAndScaled & identityOnly | accessAndScaled ^ identityOnly) * 220 + (partial * -6789 + accessHash * 221);
        int notIdentity = ~identity;
        int identityNotScaled = ~(notIdentity & scaled | notIdentity ^ scaled);
        int identityTerm = (identityNotScaled & accessHash | accessHash ^ identityNotScaled) * -440;
        int combined = (weighted ^ identityTerm) + ((identityTerm & weighted) << 1);
        int scaledOrAccess = scaled & accessHash | accessHash ^ scaled;
        int orTerm = -(-((scaledOrAccess & identity | scaledOrAccess ^ identity) * 220));
        int result = (combined ^ orTerm) + ((orTerm & combined) << 1);
        int next = index + 33;
        initStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final String toString() {
        // Only this is passed, so the mode that dispatch derives must never reach the comparison
        // branch, which reads args[1].
        Object[] args = new Object[]{(Object)this};
        int id1 = JsonFieldReader.getCachedId();
        int id2 = JsonFieldReader.getCachedId();
        int id3 = JsonFieldReader.getCachedId();
        return (String)dispatch(args, -1009021668, JsonFieldReader.getCachedId(), id3, id2, id1, 1009021670);
    }
}
