package app.ranges;

import kotlin.ranges.IntRange;

public class RangeUtils extends IntProgressionBase {
    public RangeUtils() {
        super(0);
    }

    // Range from i up to, but not including, i2
    public static IntRange until(int i, int i2) {
        // Subtracting 1 from Integer.MIN_VALUE would wrap to MAX_VALUE, so that case returns
        // IntRange.v instead.
        if (i2 <= Integer.MIN_VALUE) {
            return IntRange.v;
        }
        // For example, until(2, 5) gives 2..4.
        return new IntRange(i, i2 - 1, 1);
    }
}
