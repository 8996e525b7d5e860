package unnamed;

/** A day of the week, numbered as the calendar messages store it (Monday 1 to Sunday 7). */
public enum Weekday implements CodedEnum {
    DAY_OF_WEEK_UNSPECIFIED(0),
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7);

    private static final EnumValidator VERIFIER = number -> forNumber(number) != null;

    private final int number;

    Weekday(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The day of {@code number}, or null if no day has it. */
    public static Weekday forNumber(int number) {
        for (Weekday day : values()) {
            if (day.number == number) {
                return day;
            }
        }
        return null;
    }

    /** The verifier of this enum's numbers, as message layouts list it. */
    public static EnumValidator descriptor() {
        return VERIFIER;
    }
}
