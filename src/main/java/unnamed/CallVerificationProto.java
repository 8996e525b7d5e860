/*
 * Message type whose public fields hold a payload object, a request id, flags and a verification
 * mode. The static block creates one shared default instance and registers it with Codec. Codec
 * then calls a() with an operation index to get the message layout, new instances, builders, the
 * default instance or the parser.
 */
package unnamed;

public final class CallVerificationProto extends Codec implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final CallVerificationProto DEFAULT_INSTANCE;
    public Object payload;
    public int requestId;
    public int flags = 0;
    public int verificationMode;

    static {
        DEFAULT_INSTANCE = new CallVerificationProto();
        Codec.registerDefaultInstance(CallVerificationProto.class, CallVerificationProto.DEFAULT_INSTANCE);
    }

    private CallVerificationProto() {
    }

    // Returns the object for the requested operation index.
    @Override
    protected final Object a(final int method, final Object argument) {
        // Indexes shift down by one: 1 returns byte 1, 3 the layout, 4 a new instance, 5 a
        // builder, 6 the default instance and 7 the parser. Index 2 and any other value give null.
        final int ordinal = method - 1;
        switch (ordinal) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                // The layout names CallerVerificationInfo, ConsentRecordProto and
                // ConsentStatusProto, and it checks mode numbers with VerificationMode's verifier.
                return Codec.newMessageInfo(CallVerificationProto.DEFAULT_INSTANCE, "", new Object[]{"", "", "", CallerVerificationInfo.class, ConsentRecordProto.class, ConsentStatusProto.class, "", VerificationMode.internalVerifier()});
            }
            case 3: {
                return new CallVerificationProto();
            }
            case 4: {
                return new MessageBuilder(CallVerificationProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return CallVerificationProto.DEFAULT_INSTANCE;
            }
            case 6: {
                // The parser is created once. The volatile read skips locking after a parser
                // exists, and the second read under the class lock stops two threads from each
                // building one.
                final Parser parser = CallVerificationProto.PARSER;
                if (parser == null) {
                    synchronized (CallVerificationProto.class) {
                        final Parser parser2 = CallVerificationProto.PARSER;
                        if (parser2 != null) {
                            return parser2;
                        }
                        final Parser defaultParser = new DefaultParser(CallVerificationProto.DEFAULT_INSTANCE);
                        CallVerificationProto.PARSER = defaultParser;
                        return defaultParser;
                    }
                }
                return parser;
            }
        }
    }
}
