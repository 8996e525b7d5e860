/*
 * Declares a message with private start and end ints, both 0 by default; ConfigMessage3 holds one
 * as its anchor. Method a reads or records a memoized initialization byte and returns info,
 * instances, a builder, the default instance or a parser built once.
 */
package unnamed;

public final class RangeMessage2 extends Codec
        implements MessageLiteOrBuilder {
    private int start;
    private int end;
    private byte memoizedIsInitialized = 2;

    private RangeMessage2() {
        ProtoArrayList empty = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        @SuppressWarnings("unchecked") Parser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            default:
                // This branch covers every selector other than 1 and 3 to 7, so a stray value such
                // as 0 or 9 also overwrites the flag.
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RangeMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (RangeMessage2.class) {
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

    /**
     * The shared default instance, created once at class initialization and registered by the
     * static block below.
     */
    public static final RangeMessage2 DEFAULT_INSTANCE =  new RangeMessage2();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(RangeMessage2.class, DEFAULT_INSTANCE);
    }
}
