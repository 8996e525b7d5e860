/*
 * Message type holding an int flags field, a TrackerMessage and a SheetMessage. The static block
 * builds a single default instance when the class loads and registers it with Codec. Its a method
 * answers runtime operation codes with that default, a fresh instance, a builder, message info or
 * one shared parser.
 */
package unnamed;

public final class CardMessage extends Codec implements MessageLiteOrBuilder {
    private CardMessage() {
    }

    public static final CardMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        CardMessage defaultInstance = DEFAULT_INSTANCE = new CardMessage();
        Codec.registerDefaultInstance(CardMessage.class, defaultInstance);
    }
    public int flags;
    public TrackerMessage action;
    public SheetMessage content;

    @Override
    protected final Object a(int operation_type, Object argument) {
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objectArray = new Object[] {"", "", ""};
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new CardMessage();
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
        // Double-checked locking on the volatile PARSER ensures that concurrent first calls
        // publish only one DefaultParser.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (CardMessage.class) {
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
