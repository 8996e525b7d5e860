/*
 * Builds DurationMessage values from seconds or milliseconds, gives nanos the same sign as the
 * seconds, and rejects results beyond ±315,576,000,000 seconds.
 */
package unnamed;

/** Makes and checks duration ({@link DurationMessage}) messages. */
public final class Durations {
    private static final long MAX_SECONDS = 315576000000L;
    private static final int NANOS_PER_SECOND = 1000000000;

    private Durations() {
    }

    /** A duration of {@code seconds}. */
    public static DurationMessage a(long seconds) {
        return make(seconds, 0);
    }

    /** A duration of {@code millis}. */
    public static DurationMessage b(long millis) {
        // The remainder keeps the sign of millis and fits in an int: -1500 ms gives seconds -1 and
        // nanos -500,000,000.
        return make(millis / 1000L, (int) (millis % 1000L * 1000000L));
    }

    /** Checks that {@code duration} is in range with nanos of the seconds' sign, and returns it. */
    public static DurationMessage d(DurationMessage duration) {
        long seconds = duration.a;
        int nanos = duration.b;
        if (seconds < -MAX_SECONDS || seconds > MAX_SECONDS || nanos <= -NANOS_PER_SECOND
                || nanos >= NANOS_PER_SECOND || (seconds < 0 && nanos > 0) || (seconds > 0 && nanos < 0)) {
            throw new IllegalArgumentException("Duration is not valid. Seconds (" + seconds
                    + ") must be in range [-315,576,000,000, +315,576,000,000]. Nanos (" + nanos
                    + ") must be in range [-999,999,999, +999,999,999]. Nanos must have the same sign as seconds");
        }
        return duration;
    }

    private static DurationMessage make(long seconds, int nanos) {
        // Carries whole seconds out of nanos; addExact throws ArithmeticException on long
        // overflow.
        if (nanos <= -NANOS_PER_SECOND || nanos >= NANOS_PER_SECOND) {
            seconds = Math.addExact(seconds, nanos / NANOS_PER_SECOND);
            nanos %= NANOS_PER_SECOND;
        }
        // Borrows one second so nanos take the seconds' sign: seconds 2 and nanos -300,000,000
        // become 1 and 700,000,000.
        if (seconds > 0 && nanos < 0) {
            nanos += NANOS_PER_SECOND;
            seconds--;
        } else if (seconds < 0 && nanos > 0) {
            nanos -= NANOS_PER_SECOND;
            seconds++;
        }
        MessageBuilder builder = DurationMessage.DEFAULT_INSTANCE.newBuilder();
        DurationMessage duration = (DurationMessage) builder.instance;
        duration.a = seconds;
        duration.b = nanos;
        // The result still goes through d(), so seconds out of range throw
        // IllegalArgumentException.
        return d((DurationMessage) builder.build());
    }
}
