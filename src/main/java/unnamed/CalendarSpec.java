/*
 * Describes a message holding start and end SizeMessage2 values plus a weekdays list, and carries
 * a DayOfWeekResolver that turns stored numbers into Weekday constants. Codec reaches it through
 * the dispatch method a, and the static block registers DEFAULT_INSTANCE.
 */
package unnamed;

public final class CalendarSpec extends Codec
implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ObjectConverter DAY_OF_WEEK_RESOLVER = new DayOfWeekResolver();
    public static final CalendarSpec DEFAULT_INSTANCE = new CalendarSpec();
    private int bits;
    public SizeMessage2 start;
    public SizeMessage2 end;
    /**
     * Starts as ProtoArrayList.EMPTY, one list object shared by every fresh instance rather than a
     * new list per instance.
     */
    public ProtoList weekdays = ProtoArrayList.EMPTY;

    private CalendarSpec() {
    }

    @Override
    protected final Object a(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // Weekday.descriptor() is the only non-string entry this info array passes to
                // Codec.
                object = new Object[]{"", "", "", "", Weekday.descriptor()};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 3: {
                return new CalendarSpec();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                break;
            }
            default: {
                return null;
            }
        }
        Parser parser = PARSER;
        if (parser != null) return parser;
        object = CalendarSpec.class;
        synchronized (object) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        Codec.registerDefaultInstance(CalendarSpec.class, DEFAULT_INSTANCE);
    }
}
