/*
 * A message of four public fields: an int, two booleans and a long. Its default instance is
 * registered with Codec at class load, and its method a hands out, by code, message info, a new
 * instance, a builder, the default instance or a lazily made parser.
 */
package unnamed;

/** A protocol message (attempts, version, jitter, backoffMillis). */
public final class CallMetadata extends Codec implements MessageLiteOrBuilder {
    public static final CallMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int attempts;
    public boolean version;
    public boolean jitter;
    public long backoffMillis;

    static {
        CallMetadata instance0 = new CallMetadata();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallMetadata.class, instance0);
    }

    /**
     * All fields keep their Java defaults of zero and false.
     */
    private CallMetadata() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new CallMetadata();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallMetadata.class) {
                        parser = PARSER;
                        // The field is re-checked under the class lock, so only one parser is ever
                        // stored even when threads race here.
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
