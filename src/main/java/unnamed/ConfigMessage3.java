/*
 * Declares an extendable message holding a count, two floats, a title string that starts empty
 * rather than null, four BoundsMessage fields and one RangeMessage2. Method a serves its info, new
 * instances, an ExtendableBuilder, the default instance and a parser built on first use, and it
 * memoizes initialization in a byte.
 */
package unnamed;

public final class ConfigMessage3 extends ExtendableCodec
        implements MessageLiteOrBuilder {
    public int count;
    public float scale;
    public float offset;
    public String title;
    private BoundsMessage size;
    private BoundsMessage padding;
    private BoundsMessage margin;
    private RangeMessage2 anchor;
    private BoundsMessage origin;
    private byte memoizedIsInitialized = 2;

    private ConfigMessage3() {
        // Setting title to an empty string keeps a fresh instance, DEFAULT_INSTANCE included, from
        // exposing a null title.
        title = "";
        ProtoArrayList empty = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        @SuppressWarnings("unchecked") Parser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            default:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                // Nine entries, the same number as the declared data fields.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ExtendableBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    // Locking on the class object shares the lock with any other code that
                    // synchronizes on ConfigMessage3.class.
                    synchronized (ConfigMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

    public static final ConfigMessage3 DEFAULT_INSTANCE =  new ConfigMessage3();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
    }
}
