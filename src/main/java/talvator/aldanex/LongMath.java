/*
 * Long addition that throws on overflow, plus division and modulus that round toward negative
 * infinity.
 */
package talvator.aldanex;

public final class LongMath {
    public static final long NANOS_PER_SECOND = 1000000000;

    public static final long addExact(long x, long y) {
        long sum = x + y;
        // overflow when both operands share a sign that the sum does not
        if ((((y ^ x) < 0L ? 1 : 0) | ((x ^ sum) >= 0L ? 1 : 0)) == 0) {
            throw new ArithmeticException();
        }
        return sum;
    }

    public static final long floorDiv(long x, long y) {
        long quotient = x / y;
        // (x ^ y) >> 63 | 1 is -1 when the signs differ, and then a nonzero remainder lowers the
        // truncated quotient: floorDiv(-7, 2) takes -3 to -4.
        return x - y * quotient != 0L && ((x ^ y) >> 63 | 1L) < 0L ? quotient - 1L : quotient;
    }

    public static final long floorMod(long x, long y) {
        long remainder = x % y;
        if (remainder == 0L) {
            return 0L;
        }
        // Same sign test: floorMod(-7, 2) gets remainder -1 and returns -1 + 2 = 1.
        if (((x ^ y) >> 63 | 1L) > 0L) {
            return remainder;
        }
        return remainder + y;
    }
}
