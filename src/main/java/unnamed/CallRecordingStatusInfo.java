/*
 * Message type holding one enabled flag, with bit 1 of bitField0 recording that the flag was set.
 * A single default instance is created and registered when the class loads.
 */
package unnamed;

public final class CallRecordingStatusInfo
    extends Codec
    implements MessageLiteOrBuilder {
    public static final CallRecordingStatusInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public boolean enabled;

    static {
        CallRecordingStatusInfo defaultInstance = new CallRecordingStatusInfo();
        DEFAULT_INSTANCE = defaultInstance;
        Codec.registerDefaultInstance(CallRecordingStatusInfo.class, defaultInstance);
    }

    private CallRecordingStatusInfo() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        // Request codes shift down by one: 1 gives the byte 1, 3 the message info, 4 a new
        // instance, 5 a builder, 6 the default instance, 7 the parser, and any other code null.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i == 2) {
                Object[] objArr = {"", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objArr);

            } else if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i != 6) {
                            return null;
                        }

                        // The parser is created lazily with double-checked locking on the class;
                        // PARSER is volatile, so other threads see the instance fully built.
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (CallRecordingStatusInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;

                    } else {
                        return DEFAULT_INSTANCE;
                    }
                } else {
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
            } else {
                return new CallRecordingStatusInfo();
            }
        }
        return (byte) 1;
    }
}
