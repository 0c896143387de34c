/*
 * Holds a list, an enabled flag, a label and a timeout given at construction, and offers two
 * static helpers. select reads either the list or the flag from the ConfigHolder in args[0],
 * depending on a mixed arithmetic test of its integer arguments. sampleFreeMemory caches the
 * runtime's free memory on a call cadence. The static slot, seed, tick and cachedFreeMemory fields
 * are shared by every caller and are written without locking.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ConfigHolder {
    public static int slot = 0;
    public static int seed = 1;
    public static int tick = 0;
    public static int cachedFreeMemory = 0;
    public final List items;
    public final boolean enabled;
    public final String label;
    public final long timeoutMillis;

    public ConfigHolder(List list, boolean booleanValue, String str, long durationMs) {
        this.items = list;
        this.enabled = booleanValue;
        this.label = str;
        this.timeoutMillis = durationMs;
    }

    // Returns either the items list or the enabled flag of args[0], picked by the mixed flag and noise arguments.
    public static Object select(Object[] args, int flagC, int noiseA, int noiseB, int noiseC, int flagA, int flagB) {
        int notFlagA = ~flagA;
        // By De Morgan, aNotB is flagA & ~flagB, and weightedA adds flagA & ~flagC. For example,
        // flagA=5, flagB=1 and flagC=4 give (5 & ~4) | (5 & ~1) = 1 | 4 = 5.
        int aNotB = ~(notFlagA | flagB);
        int weightedA = ~(notFlagA | flagC) | aNotB;
        int notFlagB = ~flagB;
        // bNotA is flagB & ~flagA, so aNotB | bNotA equals flagA ^ flagB. weightedB adds flagB &
        // ~flagC to that, and weightedC adds flagB & flagC.
        int bNotA = ~(notFlagB | flagA);
        int weightedB = aNotB | bNotA | ~(notFlagB | flagC);
        int weightedC = ~(~flagC | notFlagB) | aNotB | bNotA;
        int mixed = ArithmeticHelper.Mixer.combine(noiseA, 1794320298, -369695973 * noiseB + (flagA + flagB + noiseC));
        Object result;
        // The branch depends only on whether Mixer.evaluate returns 1 for these linear
        // combinations. A result of 1 takes the flag branch, and any other value returns the list.
        if (ArithmeticHelper.Mixer.evaluate(mixed, -1691287552,
                noiseA * -1296121642 + (noiseB * -1328892763 + (noiseC * 1872134975
                + (weightedC * 699 + (weightedB * -1398 + (weightedA * 2097 + (flagB * 1872135674 + (flagA * 1872133577 - 2052485254))))))),
                -1729036288,
                -175177728 * mixed + (-410517504 * noiseA + (217841664 * noiseB + (-88866816 * noiseC + (865627525 * weightedC
                + (-1731255050 * weightedB + (-1698084721 * weightedA + (776760710 * flagB + (-1820121865 * flagA + 1478230016)))))))))
                != 1) {
            ConfigHolder holder = (ConfigHolder) args[0];
            // slot becomes (seed + 95) % 128, so seed 1 gives 96. seed itself is not written here,
            // so repeated calls land on the same slot.
            int next = ConfigHolder.seed + 95;
            slot = next % 128;
            int parity = next % 2;
            result = holder.items;
            if (parity != 0) {
                int trap = 21 / 0;
            }
        } else {
            ConfigHolder holder = (ConfigHolder) args[0];
            int seedValue = ConfigHolder.seed;
            // ((s | 11) << 1) - (s ^ 11) equals s + 11. With seed 1 this is 22 - 10 = 12, so slot
            // becomes 12.
            slot = (((seedValue | 0xb) << 1) - (seedValue ^ 0xb)) % 128;
            boolean enabled = holder.enabled;
            int sample = ReadTaskFunction1.sample();
            // (x & y) | (x ^ y) equals x | y, so maskedSample is ~(0xf4d0dfef | sample). The same
            // pattern produces each widened value below.
            int maskedSample = ~(0xf4d0dfef & sample | 0xf4d0dfef ^ sample);
            int scaledMask = -(-((0x80901926 & maskedSample | 0x80901926 ^ maskedSample) * -476));
            // (a ^ b) + ((a & b) << 1) equals a + b, so offsetSum is scaledMask + 0xb40fe7b0 with
            // int wraparound. leftSum is built the same way from offsetSum and doubledMask.
            int offsetSum = (0xb40fe7b0 ^ scaledMask) + ((scaledMask & 0xb40fe7b0) << 1);
            int doubledMask = -(-(maskedSample * 952));
            int leftSum = (offsetSum ^ doubledMask) + ((doubledMask & offsetSum) << 1);
            int notSample = ~sample;
            int widenedNot = notSample & 0x80d01b26 | 0x80d01b26 ^ notSample;
            int rightTerm = -(-(~(widenedNot & 0xf490ddef | widenedNot ^ 0xf490ddef) * 476));
            // The holder's identity hash feeds the right-hand bound, so the comparison below
            // varies per instance and per run.
            int identity = System.identityHashCode(holder);
            int notIdentity = ~identity;
            int widenedIdentity = notIdentity & 0x50e0903e | 0x50e0903e ^ notIdentity;
            int identityTerm = ~(widenedIdentity & 0xba951de3 | widenedIdentity ^ 0xba951de3) * 433;
            int lowIdentity = ~(0x456ae21c & identity | 0x456ae21c ^ identity);
            int highIdentity = ~(identity & 0x50e0903e | 0x50e0903e ^ identity);
            // (a & b) + (a | b) equals a + b, so the left side is leftSum + rightTerm, compared
            // against the identity-derived bound.
            if ((leftSum & rightTerm) + (rightTerm | leftSum) <= (lowIdentity & 0x50e0903e | 0x50e0903e ^ lowIdentity) * -433
                    + (((0xcbc01526 | identityTerm) << 1) - (identityTerm ^ 0xcbc01526))
                    - ~-(-((highIdentity & 0x4060801c | highIdentity ^ 0x4060801c) * 433)) - 1) {
                throw new NullPointerException();
            }
            // The boolean autoboxes to a Boolean, so callers receive an Object on both branches
            // and must cast according to which branch was taken.
            result = enabled;
        }
        return result;
    }

    // Refreshes the cached free memory only once every 5532155 calls.
    public static int sampleFreeMemory() {
        int current = tick;
        // tick starts at 0, so the first call reads the runtime and the following 5532154 calls
        // return the cached value.
        int t = current % 5532155;
        tick = current + 1;
        if (t != 0) {
            return cachedFreeMemory;
        }
        // freeMemory returns a long byte count, and the int cast keeps only its low 32 bits.
        int free = (int) Runtime.getRuntime().freeMemory();
        cachedFreeMemory = free;
        return free;
    }
}
