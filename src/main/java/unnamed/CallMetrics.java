/*
 * A message of six public boolean flags plus an int bit field, registered with Codec as its
 * default instance at class load. Its method a returns, by code, message info, a new instance, a
 * builder, the default instance or a shared parser, and null otherwise.
 */
package unnamed;

/** A protocol message (bitField0, fieldD, fieldE, fieldC, fieldB, fieldA, fieldF). */
public final class CallMetrics extends Codec implements MessageLiteOrBuilder {
    public static final CallMetrics DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public boolean fieldD;
    public boolean fieldE;
    public boolean fieldC;
    public boolean fieldB;
    public boolean fieldA;
    public boolean fieldF;

    static {
        CallMetrics instance0 = new CallMetrics();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallMetrics.class, instance0);
    }

    /**
     * Every flag starts false and the bit field starts at zero.
     */
    private CallMetrics() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
            case 3:
                return new CallMetrics();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // PARSER is volatile, so a parser seen here is fully built, and the lock is taken
                // only while none has been stored.
                if (parser == null) {
                    synchronized (CallMetrics.class) {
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
