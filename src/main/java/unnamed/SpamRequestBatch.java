/*
 * Message class with a string name and a list of tags, plus static access to its default instance
 * and a parser entry point. parseFrom passes the bytes to Codec.parseFrom together with the
 * default instance. The a(kind, arg) switch supplies the builders, instances and lazily made
 * parser that the Codec machinery asks for.
 */
package unnamed;

public final class SpamRequestBatch extends Codec implements MessageLiteOrBuilder {
    private volatile static Parser parser = null;
    public static final SpamRequestBatch defaultInstance = new SpamRequestBatch();
    public String name = "";
    public ProtoList tags = ProtoArrayList.EMPTY;

    static {
        Codec.registerDefaultInstance(SpamRequestBatch.class, defaultInstance);
    }

    private SpamRequestBatch() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                // The message info names IdentifiedValues.class next to the two field entries.
                Object[] messageInfo = {"", "", IdentifiedValues.class};
                return Codec.newMessageInfo(defaultInstance, "", messageInfo);
            }
            case 4:
                return new SpamRequestBatch();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                // The parser is created once under the class lock, and the volatile field lets
                // later readers skip locking.
                Parser parser = SpamRequestBatch.parser;
                if (parser == null) {
                    synchronized (SpamRequestBatch.class) {
                        parser = SpamRequestBatch.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            SpamRequestBatch.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    /**
     * Returns the one shared instance registered in the static block, not a copy.
     */
    public static SpamRequestBatch getDefaultInstance() {
        return defaultInstance;
    }

    /** Parses {@code data}; broken bytes throw. */
    public static SpamRequestBatch parseFrom(byte[] data) throws ProtoParseException {
        return (SpamRequestBatch) Codec.parseFrom(defaultInstance, data);
    }
}
