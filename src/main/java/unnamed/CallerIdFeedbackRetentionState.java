/*
 * Message class backed by Codec, with one long field, lastLookupTimestampMillis, and its presence
 * bit in bitField0. The static block registers the default instance with Codec, and the method a
 * answers the codec's dispatch calls.
 */
package unnamed;

public final class CallerIdFeedbackRetentionState extends Codec implements MessageLiteOrBuilder {
    /**
     * Created lazily by the dispatch method; the volatile field plus the re-check inside the class
     * lock means racing threads end up sharing one parser.
     */
    private static volatile Parser PARSER;
    public static final CallerIdFeedbackRetentionState DEFAULT_INSTANCE = new CallerIdFeedbackRetentionState();
    public int bitField0;
    public long lastLookupTimestampMillis;

    static {
        Codec.registerDefaultInstance(CallerIdFeedbackRetentionState.class, DEFAULT_INSTANCE);
    }

    private CallerIdFeedbackRetentionState() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Dispatch by argument: 1 returns byte 1, 3 the message info, 4 a new empty instance, 5 a
        // new builder, 6 the default instance and 7 the shared parser; 2 and any other value
        // return null.
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            } else {
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (CallerIdFeedbackRetentionState.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new CallerIdFeedbackRetentionState();
                }
            } else {
                Object[] os = new Object[]{"", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", os);
            }
        } else {
            return (byte) 1;
        }
    }
}
