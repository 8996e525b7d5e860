/*
 * Message class with the same layout as CallerIdFeedbackRetentionState: one long,
 * lastLookupTimestampMillis, plus its presence bit. It is the content of the contributor's
 * timestampStore, read by LookupTimestampReader and rewritten by LookupTimestampWriter.
 */
package unnamed;

public final class PhoneLookupState extends Codec implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final PhoneLookupState DEFAULT_INSTANCE = new PhoneLookupState();
    public int bitField0;
    /**
     * Zero, the default, makes LookupTimestampReader answer canLookup with true.
     */
    public long lastLookupTimestampMillis;

    static {
        Codec.registerDefaultInstance(PhoneLookupState.class, DEFAULT_INSTANCE);
    }

    private PhoneLookupState() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Same dispatch as the retention state: 1 returns byte 1, 3 the message info, 4 a new
        // instance, 5 a new builder, 6 the default instance, 7 the lazily created parser, and
        // anything else null; LookupTimestampWriter casts the result of dynamicMethod(5) to
        // MessageBuilder.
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
                                    synchronized (PhoneLookupState.class) {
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
                    return new PhoneLookupState();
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
