/*
 * Message type linking an ItemRange, a PositionMessage and two ints. One default instance is built
 * and registered with Codec when the class loads. Its a method answers each runtime operation code
 * with that default, a new instance, a builder, message info or a shared parser made on first
 * request.
 */
package unnamed;

public final class LinkMessage extends Codec implements MessageLiteOrBuilder {
    private LinkMessage() {
    }

    public static final LinkMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        LinkMessage defaultInstance = DEFAULT_INSTANCE = new LinkMessage();
        Codec.registerDefaultInstance(LinkMessage.class, defaultInstance);
    }
    public ItemRange metadata;
    public PositionMessage target;
    public int rank;
    public int flags;

    @Override
    protected final Object a(int operation_type, Object argument) {
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            // The info array carries LinkEnumVerifier.INSTANCE among its string entries; it is the
            // only non-string entry.
            Object[] objectArray = new Object[] {"", "", "", LinkEnumVerifier.INSTANCE, ""};
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new LinkMessage();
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
            synchronized (LinkMessage.class) {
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
