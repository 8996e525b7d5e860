/*
 * Declares a message holding one nested sync-stats message. Its default instance is registered
 * with the codec when the class loads. The dispatch method answers the codec's numbered requests
 * with that instance, a new instance, a builder, the message info or a shared parser.
 */
package unnamed;

/** A protocol message (syncStats). */
public final class ReportStatsProto extends Codec implements MessageLiteOrBuilder {
    public static final ReportStatsProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * The constructor does not set this field, so it is null until it is assigned.
     */
    public SyncStatsProto syncStats;

    static {
        ReportStatsProto instance0 = new ReportStatsProto();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ReportStatsProto.class, instance0);
    }

    private ReportStatsProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Requests are numbered from 1. Request 2, and any number outside 1 to 7, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // One message-info entry, matching the single declared field.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new ReportStatsProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once a parser exists, and the recheck under the
                // class lock keeps two threads from each building one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ReportStatsProto.class) {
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
