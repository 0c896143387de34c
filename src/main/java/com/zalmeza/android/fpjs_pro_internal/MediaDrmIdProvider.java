/*
 * Produces a device identifier by reading MediaDrm's "deviceUniqueId" property and returning its
 * SHA-256 digest joined into one string. computeDrmDeviceId is a static dispatcher whose mixed
 * selector picks one of two branches: selector 1 releases the MediaDrm given in objects[0], and
 * any other value opens a MediaDrm, reads the property, hands the MediaDrm back to
 * computeDrmDeviceId in a one-element array for release, and then hashes the bytes.
 * readMetricString runs a MediaDrmIdCall through the reflectively resolved helper and returns null
 * when that yields a Result.Failure. The static stepA and stepB counters are updated modulo 128
 * along the way.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.media.MediaDrm;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.UUID;

import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class MediaDrmIdProvider {
    /**
     * Static counters shared across instances; every update reduces them modulo 128.
     */
    public static int stepA;
    public static int stepB = 1;

    /**
     * Returns the joined digest from the read branch and null from the release branch. objects[0]
     * is cast to MediaDrmIdProvider in the read branch and to MediaDrm in the release branch, so
     * the caller must pass the type that matches the arguments.
     */
    public static String computeDrmDeviceId(Object[] objects, int base, int shift, int mask, int scale, int factor, int bias) {
        try {
            // These bit combinations only feed the selector formula, so any edit to them changes
            // which branch given arguments reach.
            int biasOrMask = bias | mask;
            int baseInv = ~base;
            int maskInv = ~mask;
            int bothSet = ~(baseInv | maskInv);
            int mixedBits = ~(mask | baseInv) | ~(maskInv | bias);
            // selector 1 releases the MediaDrm in objects[0], anything else reads and hashes the device id
            int mixed = Scrambler.Mixer.mix(scale, -1243605516, 1389894630 * factor + (bias + base + shift));
            int selector = Scrambler.Mixer.combine(mixed, 182059008,
                    scale * -147040884 + (factor * -349388198 + (shift * -88671137
                    + (mixedBits * 12 + (bothSet * 12 + (biasOrMask * -12 + (base * -88671149 + (bias * -88671125 - 261777699))))))),
                    -132513792,
                    -1553596416 * mixed + (-548405248 * scale + (1607991296 * factor + (-1889271808 * shift + (1543273332 * mixedBits
                    + (bothSet * 1543273332 + (-1543273332 * biasOrMask + (862422157 * base + (-345998475 * bias + 1335230464)))))))));
            String output = null;
            if (selector != 1) {
                MediaDrmIdProvider provider = (MediaDrmIdProvider) objects[0];
                int currentStep = stepA;
                stepB = ((currentStep ^ 0x6f) + ((currentStep & 0x6f) << 1)) % 128;
                Object[] releaseArgs = new Object[1];
                UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
                // The constructor throws for a scheme the device does not support; that exception
                // reaches the caller through rethrow.
                MediaDrm mediaDrm = new MediaDrm(uuid);
                releaseArgs[0] = mediaDrm;
                byte[] rawDeviceId;
                // If reading the property fails, the MediaDrm is released before rethrowing so it
                // is not left open; on success, release happens through the recursive call below.
                try {
                    rawDeviceId = mediaDrm.getPropertyByteArray("deviceUniqueId");
                } catch (Throwable e) {
                    mediaDrm.release();
                    throw e;
                }
                int firstSeed = SeedHelper.next();
                int secondSeed = SeedHelper.next();
                int thirdSeed = SeedHelper.next();
                // The raw bytes are already in rawDeviceId, so releasing the MediaDrm before
                // hashing loses nothing. The returned value of this call is discarded.
                computeDrmDeviceId(releaseArgs, -1647135955, secondSeed, firstSeed, SeedHelper.next(), thirdSeed, 1647135956);
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(rawDeviceId);
                // The 32 digest bytes are joined with an empty separator, each byte mapped by
                // ByteToHex.INSTANCE.
                output = ArraysKt.j(digest.digest(), "", null, null, ByteToHex.INSTANCE, 30);
                // The shared AnimationTarget.counter advances by two for each read, and myUid runs
                // only when a pre-increment value is a multiple of 8918572, for example 0.
                int count = AnimationTarget.counter;
                int remainder = count % 8918572;
                AnimationTarget.counter = count + 1;
                if (remainder == 0) {
                    android.os.Process.myUid();
                }
                int nextCount = AnimationTarget.counter;
                int nextRemainder = nextCount % 8918572;
                AnimationTarget.counter = nextCount + 1;
                if (nextRemainder == 0) {
                    android.os.Process.myUid();
                }
                int lastStep = stepB;
                int temp = (lastStep ^ 0x1d) + ((lastStep & 0x1d) << 1);
                stepA = temp % 128;
                if (temp % 2 != 0) {
                    throw null;
                }
            } else {
                MediaDrm mediaDrm = (MediaDrm) objects[0];
                int currentStep = stepA;
                int temp = ((currentStep | 0x25) << 1) - (currentStep ^ 0x25);
                stepB = temp % 128;
                // Both arms release the MediaDrm; they differ only in how stepA and stepB are
                // advanced.
                if (temp % 2 == 0 ? Build.VERSION.SDK_INT >= 121 : Build.VERSION.SDK_INT >= 28) {
                    int beforeRelease = stepA;
                    stepB = ((beforeRelease ^ 0x5b) + ((beforeRelease & 0x5b) << 1)) % 128;
                    mediaDrm.release();
                    int afterRelease = stepB;
                    stepA = ((afterRelease ^ 0x59) + ((afterRelease & 0x59) << 1)) % 128;
                } else {
                    mediaDrm.release();
                    stepB = (stepA + 101) % 128;
                }
            }
            return output;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Wraps this provider in a MediaDrmIdCall and runs it through the same cached reflective
     * helper and six-slot argument layout as the collector's reads.
     */
    public final String readMetricString() {
        try {
            MediaDrmIdCall call = new MediaDrmIdCall(this);
            Object processed;
            Object output;
            try {
                Object[] callArgs = new Object[6];
                processed = null;
                callArgs[5] = null;
                callArgs[4] = 7;
                callArgs[3] = call;
                callArgs[1] = callArgs[2] = Boolean.FALSE;
                callArgs[0] = 0L;
                // the safe-call helper is resolved reflectively and cached
                Object method = MethodCache.getCached(-308176489);
                if (method == null) {
                    int first = KeyEvent.normalizeMetaState(0) + 1526;
                    char second = (char) View.combineMeasuredStates(0, 0);
                    int third = 51 - View.resolveSize(0, 0);
                    Class[] types = new Class[6];
                    types[0] = long.class;
                    Class<Boolean> booleanType = boolean.class;
                    Class<Integer> intType = int.class;
                    types[1] = booleanType;
                    types[2] = booleanType;
                    types[3] = Function0.class;
                    types[4] = intType;
                    types[5] = Object.class;
                    method = MethodCache.resolve(first, second, third, 1678066931, "D8871", types);
                }
                // Exceptions thrown inside the helper arrive wrapped by Method.invoke; the catch
                // below rethrows their cause.
                output = ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Result.Companion companion = Result.Companion;
            // On failure, processed stays null, so this method returns null rather than throwing.
            if (!(output instanceof Result.Failure)) {
                processed = output;
            } else {
                // The chained assignment first sets stepA from stepB and then derives the new
                // stepB from that stepA.
                stepB = ((stepA = (stepB + 27) % 128) + 19) % 128;
            }
            return (String) processed;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public MediaDrmIdProvider() {
    }

    /**
     * The int argument is ignored; this builds the same empty object as the no-argument
     * constructor.
     */
    public MediaDrmIdProvider(int marker) {
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
