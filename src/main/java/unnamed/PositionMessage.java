/*
 * Message type with a text string, non-null from construction, and two ints. The static block
 * builds one default instance and registers it with Codec. The a method answers operation codes
 * with that default, a new instance, a builder, message info or one shared parser built on first
 * request.
 */
package unnamed;

public final class PositionMessage extends Codec implements MessageLiteOrBuilder {
    private PositionMessage() {
        text = "";
    }

    public static final PositionMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        PositionMessage defaultInstance = DEFAULT_INSTANCE = new PositionMessage();
        Codec.registerDefaultInstance(PositionMessage.class, defaultInstance);
    }
    public String text;
    public int flags;
    public int column;

    @Override
    protected final Object a(int operation_type, Object argument) {
        // Code 2 and codes above 7 match no branch and return null.
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            // NonZeroResultFilter.INSTANCE is the one non-string entry in this info array.
            Object[] objectArray = new Object[] {"", "", NonZeroResultFilter.INSTANCE, ""};
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new PositionMessage();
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
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (PositionMessage.class) {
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
