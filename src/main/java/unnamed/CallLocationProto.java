/*
 * Protocol-buffer message holding a boolean flag, two int fields (one checked by
 * CallLocationEnumVerifier) and a string. A shared default instance is registered with Codec.
 * Codec then calls the dispatch method a to get message info, new instances, builders and a lazily
 * created parser.
 */
package unnamed;

public final class CallLocationProto extends Codec implements MessageLiteOrBuilder {
    public static final CallLocationProto DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in a publishes a fully built parser to other
     * threads.
     */
    private static volatile Parser PARSER;
    public boolean enabled;
    public int reason;
    public int state;
    public String message = "";

    static {
        CallLocationProto defaultInstance = new CallLocationProto();
        DEFAULT_INSTANCE = defaultInstance;
        Codec.registerDefaultInstance(CallLocationProto.class, defaultInstance);
    }

    private CallLocationProto() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Operation codes are shifted down by one. Code 2 and any unknown code fall to the default
        // and return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", CallLocationEnumVerifier.INSTANCE, "", ""});
            case 3:
                return new CallLocationProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallLocationProto.class) {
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
