/*
 * One message type with four public fields, three ints and one long, plus the generic dispatch
 * that gives its layout, new instances, builders, the registered default instance and a parser.
 */
package unnamed;

/** A protocol message (sampleRate, batchSize, maxQueue, flushIntervalMillis). */
public final class CallTimingData extends Codec implements MessageLiteOrBuilder {
    public static final CallTimingData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int sampleRate;
    public int batchSize;
    public int maxQueue;
    public long flushIntervalMillis;

    static {
        CallTimingData instance0 = new CallTimingData();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallTimingData.class, instance0);
    }

    private CallTimingData() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Returns 1 whatever the message holds.
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new CallTimingData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field is read once into a local and
                // rechecked under the class lock, so racing threads share one parser and later
                // calls skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallTimingData.class) {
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
