/*
 * Message type with a tne field, a private int revision and a PositionMessage. The static block
 * builds one default instance when the class loads and registers it with Codec. The a method maps
 * runtime operation codes to that default, a new instance, a builder, message info or a single
 * lazily created parser.
 */
package unnamed;

public final class PlaceMessage extends Codec implements MessageLiteOrBuilder {
    private PlaceMessage() {
    }

    public static final PlaceMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        PlaceMessage defaultInstance = DEFAULT_INSTANCE = new PlaceMessage();
        Codec.registerDefaultInstance(PlaceMessage.class, defaultInstance);
    }
    public tne location;
    private int revision;
    public PositionMessage geometry;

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
            return new PlaceMessage();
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
        // The volatile field is read once so the common path skips the lock; the recheck inside
        // the lock keeps concurrent callers to one DefaultParser.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (PlaceMessage.class) {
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
