/*
 * Declares a message type with no fields of its own. The static block makes its one default
 * instance and registers it with Codec. The method a answers the Codec base's numbered requests,
 * and it passes no field-info array when it builds the message info.
 */
package unnamed;

/** A protocol message with no fields that the app reads. */
public final class TranscriptInfo extends Codec implements MessageLiteOrBuilder {
    public static final TranscriptInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        TranscriptInfo instance0 = new TranscriptInfo();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(TranscriptInfo.class, instance0);
    }

    private TranscriptInfo() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Request numbers are offset by one. Request 2 and any number without a case fall to the
        // default branch and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TranscriptInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made on first request. Reading it again inside the class lock
                // keeps two threads that race here from each storing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TranscriptInfo.class) {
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
