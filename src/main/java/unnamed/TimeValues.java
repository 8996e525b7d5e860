/*
 * Converts between epoch milliseconds and Timestamp messages, builds them with normalized nanos,
 * and renders them as UTC text. Every path sends a timestamp through e, so out-of-range seconds or
 * nanos raise IllegalArgumentException.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/** Makes, checks, converts and formats {@link Timestamp} messages. */
public final class TimeValues {
    private static final long MIN_SECONDS = -62135596800L;
    private static final long MAX_SECONDS = 253402300799L;
    private static final int NANOS_PER_SECOND = 1000000000;

    private TimeValues() {
    }

    /** Orders timestamps by time: seconds, then nanos; each is checked first. */
    public static final java.util.Comparator<Timestamp> a = (first, second) -> {
        e(first);
        e(second);
        int bySeconds = Long.compare(first.a, second.a);
        return bySeconds != 0 ? bySeconds : Integer.compare(first.b, second.b);
    };

    public static Timestamp fromMillis(long millis) {
        // floorDiv and floorMod keep the nanos non-negative for times before the epoch, so -1 ms
        // gives seconds -1 and nanos 999,000,000.
        return d(Math.floorDiv(millis, 1000L), (int) (Math.floorMod(millis, 1000L) * 1000000));
    }

    public static long toMillis(Timestamp timestamp) {
        e(timestamp);
        // Nanos below a whole millisecond are dropped, so nanos of 1,999,999 add 1 ms. The exact
        // arithmetic throws ArithmeticException instead of wrapping.
        return Math.addExact(Math.multiplyExact(timestamp.a, 1000L), timestamp.b / 1000000);
    }

    /** A timestamp of {@code seconds} and {@code nanos}, with the nanos carried into 0 to 999,999,999. */
    public static Timestamp d(long seconds, int nanos) {
        // Whole seconds inside the nanos move into the seconds. d(5, -1) gives 4 s and 999,999,999
        // ns, and d(1, 1,500,000,000) gives 2 s and 500,000,000 ns.
        long totalSeconds = Math.addExact(seconds, Math.floorDiv(nanos, NANOS_PER_SECOND));
        int restNanos = Math.floorMod(nanos, NANOS_PER_SECOND);
        MessageBuilder builder = Timestamp.DEFAULT_INSTANCE.newBuilder();
        Timestamp timestamp = (Timestamp) builder.instance;
        timestamp.a = totalSeconds;
        timestamp.b = restNanos;
        return e((Timestamp) builder.build());
    }

    /** Checks that {@code timestamp} lies in years 1 to 9999 with valid nanos, and returns it. */
    public static Timestamp e(Timestamp timestamp) {
        if (timestamp.a < MIN_SECONDS || timestamp.a > MAX_SECONDS
                || timestamp.b < 0 || timestamp.b >= NANOS_PER_SECOND) {
            throw new IllegalArgumentException("Timestamp is not valid. Seconds (" + timestamp.a
                    + ") must be in range [-62,135,596,800, +253,402,300,799]. Nanos (" + timestamp.b
                    + ") must be in range [0, +999,999,999].");
        }
        return timestamp;
    }

    /** The timestamp in RFC 3339 form, such as {@code 1972-01-01T10:00:20.021Z}. */
    public static String format(Timestamp timestamp) {
        e(timestamp);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.ENGLISH);
        // Moving the Gregorian changeover to the earliest possible date keeps early years on
        // Gregorian rules instead of switching to the Julian calendar.
        calendar.setGregorianChange(new Date(Long.MIN_VALUE));
        format.setCalendar(calendar);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder text = new StringBuilder(format.format(new Date(timestamp.a * 1000L)));
        if (timestamp.b != 0) {
            String nanos = String.format(Locale.ENGLISH, "%09d", timestamp.b);
            // The fraction keeps 3, 6 or 9 digits: nanos 21,000,000 print as .021, 1,000 as
            // .000001 and 1,500 as .000001500.
            text.append('.').append(nanos.endsWith("000000") ? nanos.substring(0, 3)
                    : nanos.endsWith("000") ? nanos.substring(0, 6) : nanos);
        }
        return text.append('Z').toString();
    }
}
