/*
 * A protobuf-lite style message holding a bitField and a timestampMillis. A single default
 * instance is created and registered with Codec when the class loads, and the dispatch method
 * serves builders, parsers and fresh instances from it.
 */
package unnamed;

public final class CallVerificationProto2 extends Codec implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final CallVerificationProto2 DEFAULT_INSTANCE;
    public int bitField;
    public long timestampMillis;

    static {
        CallVerificationProto2 proto = new CallVerificationProto2();
        DEFAULT_INSTANCE = proto;
        Codec.registerDefaultInstance(CallVerificationProto2.class, proto);
    }

    private CallVerificationProto2() {
    }

    @Override
    protected final java.lang.Object a(int i, java.lang.Object other) {
        // Dispatches on i - 1, so i = 7 reaches case 6 (the parser). Case 0 returns 1, 2 returns
        // message info, 3 returns a new empty message, 4 a builder, 5 the default instance, and 1
        // or any other value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new java.lang.Object[]{"", ""});
            case 3:
                return new CallVerificationProto2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates one DefaultParser lazily.
                // The second read inside the lock stops two racing threads from each installing
                // their own parser.
                Parser locaParser = PARSER;
                if (locaParser == null) {
                    synchronized (CallVerificationProto2.class) {
                        locaParser = PARSER;
                        if (locaParser == null) {
                            locaParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = locaParser;
                        }
                    }
                }
                return locaParser;
            case 1:
            default:
                return null;
        }
    }
}
