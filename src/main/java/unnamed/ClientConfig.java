/*
 * Message type holding a client id string, an integer mode, a deadline in milliseconds and a bit
 * field. One shared default instance is registered with Codec when the class loads. The
 * constructor is private, so Codec reaches every operation through the single dispatch method a,
 * which picks the action from a numeric code.
 */
package unnamed;

public final class ClientConfig extends Codec implements MessageLiteOrBuilder {
    public static final ClientConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String clientId = "";
    public int mode;
    public long deadlineMillis;
    public int bitField;

    static {
        ClientConfig clientConfig = new ClientConfig();
        DEFAULT_INSTANCE = clientConfig;
        Codec.registerDefaultInstance(ClientConfig.class, clientConfig);
    }

    private ClientConfig() {
    }

    /**
     * Dispatch on method minus one: code 1 yields byte 1, 3 the message info, 4 a new instance, 5
     * a builder, 6 the default instance and 7 the parser; code 2 and any other code yield null.
     */
    @Override
    protected final Object a(int method, Object object) {
        Parser parser;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ExperimentPredicate.instance};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ClientConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile PARSER is read again under the class
                // lock, so threads racing here share one DefaultParser.
                Parser existingParser = PARSER;
                if (existingParser == null) {
                    synchronized (ClientConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return existingParser;
            default:
                return null;
        }
    }
}
