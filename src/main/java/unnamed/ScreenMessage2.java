/*
 * Message type with an int flags field and a SizeMessage3 dimensions field. The static block
 * builds its default instance and registers it with Codec. The a method answers runtime operation
 * codes with that default, a new instance, a builder, message info or a single shared parser.
 */
package unnamed;

public final class ScreenMessage2 extends Codec implements MessageLiteOrBuilder {
    private ScreenMessage2() {
    }

    public static final ScreenMessage2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        ScreenMessage2 defaultInstance = DEFAULT_INSTANCE = new ScreenMessage2();
        Codec.registerDefaultInstance(ScreenMessage2.class, defaultInstance);
    }
    public int flags;
    public SizeMessage3 dimensions;

    @Override
    protected final Object a(int operation_type, Object argument) {
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objectArray = new Object[] {"", ""};
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new ScreenMessage2();
        }
        if (i == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (i == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i != 6) {
            return null;
        }
        // Double-checked locking: the volatile PARSER is rechecked under the class lock, so
        // callers racing on the first request store only one DefaultParser.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (ScreenMessage2.class) {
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
