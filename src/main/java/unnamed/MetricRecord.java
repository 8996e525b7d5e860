/*
 * A message record holding a crash event and presence bits; the static block registers one shared
 * default instance, and the hook a answers the codec's requests by number.
 */
package unnamed;

/** A protocol message (crashEvent, presenceBits). */
public final class MetricRecord extends Codec implements MessageLiteOrBuilder {
    public static final MetricRecord DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public CrashEventMetric crashEvent;
    public int presenceBits;

    static {
        MetricRecord instance0 = new MetricRecord();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(MetricRecord.class, instance0);
    }

    private MetricRecord() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Numbers are shifted down by one: 1 gives byte 1, 3 the message info, 4 a new record, 5 a
        // builder, 6 the default, 7 the parser, others null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new MetricRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates the parser at most once.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MetricRecord.class) {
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
