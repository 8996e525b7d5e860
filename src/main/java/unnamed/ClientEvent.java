/*
 * Holds a protocol message of two nested messages, one of verification stats and one of a
 * verification event, and answers Codec's dispatcher. Codec's parseFrom asks operation 4 for an
 * empty instance, merges the wire bytes into it through the schema from operation 3, then makes it
 * immutable.
 */
package unnamed;

/** A protocol message (verificationStats, verificationEvent). */
public final class ClientEvent extends Codec implements MessageLiteOrBuilder {
    public static final ClientEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public VerificationStatsProto verificationStats;
    public VerificationEventProto verificationEvent;

    static {
        ClientEvent instance0 = new ClientEvent();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ClientEvent.class, instance0);
    }

    private ClientEvent() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // The byte 1 says the message is initialized; only a byte 0 would make Codec.J
                // throw.
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                // Each call gives a fresh instance for parsing or building; the default instance
                // itself is never returned here.
                return new ClientEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
