/*
 * Holds a protocol message that wraps one CallerIdEvent, and answers Codec's numbered dispatcher,
 * shifted down by one in the switch: operation 3 gives the schema, 4 a new instance, 5 a builder,
 * 6 the default instance and 7 the shared parser.
 */
package unnamed;

/** A protocol message (bitField0, callerIdEvent). */
public final class ClearcutEnvelope extends Codec implements MessageLiteOrBuilder {
    public static final ClearcutEnvelope DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public CallerIdEvent callerIdEvent;

    static {
        ClearcutEnvelope instance0 = new ClearcutEnvelope();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ClearcutEnvelope.class, instance0);
    }

    /**
     * Private, so new instances come only from operation 4, which Codec.newInstanceOf and parsing
     * call on the default instance.
     */
    private ClearcutEnvelope() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ClearcutEnvelope();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClearcutEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Operation 2, and any number outside 1 to 7, falls through to here and gets null.
            default:
                return null;
        }
    }
}
