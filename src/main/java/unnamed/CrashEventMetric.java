/*
 * Gives a message with three int fields to the message runtime, which reaches it only through
 * a(int, Object). A single default instance is made and registered when the class loads. The
 * dispatch method then hands out that instance, fresh instances, builders over it, and one shared
 * parser built on first request.
 */
package unnamed;

/** A protocol message (presenceBits, samplingInterval, eventType). */
public final class CrashEventMetric extends Codec implements MessageLiteOrBuilder {
    public static final CrashEventMetric DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int presenceBits;
    public int samplingInterval;
    public int eventType;

    static {
        CrashEventMetric instance0 = new CrashEventMetric();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CrashEventMetric.class, instance0);
    }

    private CrashEventMetric() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method numbers are shifted down by one. For example, method 7 reaches case 6, the
        // parser. Numbers with no case, such as 2, give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new CrashEventMetric();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again under the class lock, so at most one parser
                // is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CrashEventMetric.class) {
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
