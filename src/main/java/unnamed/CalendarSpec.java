package unnamed;

public final class CalendarSpec extends ProtoLists
implements MessageLite2 {
    private static volatile Parser PARSER;
    public static final ObjectConverter DAY_OF_WEEK_RESOLVER = new DayOfWeekResolver();
    public static final CalendarSpec DEFAULT_INSTANCE = new CalendarSpec();
    private int bits;
    public SizeMessage2 start;
    public SizeMessage2 end;
    public ProtoList weekdays = ByteStrings.EMPTY;

    private CalendarSpec() {
    }

    @Override
    protected final Object dynamicMethod(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                object = new Object[]{"", "", "", "", Weekday.descriptor()};
                return ProtoLists.newMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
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
            PARSER = parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        ProtoLists.registerDefaultInstance(CalendarSpec.class, DEFAULT_INSTANCE);
    }
}
