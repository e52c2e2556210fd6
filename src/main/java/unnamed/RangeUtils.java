/*
 * Clamp helpers for int and long values, plus builders for Kotlin integer progressions; each
 * coerce method returns the value unchanged when it is already within bounds.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public class RangeUtils extends RangeChecks {
    public static final int coerceAtLeast(int value, int minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }

    public static final long coerceAtLeast(long value, long minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }

    public static final int coerceAtMost(int value, int maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    public static final long coerceAtMost(long value, long maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    /**
     * Throws when the minimum exceeds the maximum, even if the value would fit; equal bounds
     * return that bound, so coerceIn(7, 3, 3) gives 3.
     */
    public static final int coerceIn(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue)
            throw new IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        if (value < minimumValue) {
            value = minimumValue;
        } else if (value > maximumValue) {
            value = maximumValue;
        }
        return value;
    }


    @NotNull
    public static final IntProgression downTo(int from, int to) {
        // Steps by -1 from from to to, inclusive: downTo(3, 1) yields 3, 2, 1, and a from below to
        // gives an empty progression.
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }


    @NotNull
    public static final IntRange until(int from, int to) {
        // The end is exclusive, so until(0, 3) is 0..2; a to of Integer.MIN_VALUE returns the
        // empty range because to - 1 would overflow.
        return to <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(from, to - 1);
    }

}
