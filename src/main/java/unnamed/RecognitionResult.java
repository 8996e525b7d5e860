/*
 * A message holding an int bitField0 and a list of hypotheses. One default instance is registered
 * with Codec on class load, and a serves Codec's requests.
 */
package unnamed;

/** A protocol message (bitField0, hypotheses). */
public final class RecognitionResult extends Codec implements MessageLiteOrBuilder {
    public static final RecognitionResult DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public ProtoList hypotheses;

    static {
        RecognitionResult instance0 = new RecognitionResult();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(RecognitionResult.class, instance0);
    }

    private RecognitionResult() {
        // Each new message starts with the shared empty list ProtoArrayList.EMPTY rather than
        // null, so hypotheses can be read without a null check.
        hypotheses = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Request number minus one picks the case: 1 gives the byte 1, 3 the message info, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the lazily made parser; other numbers
        // give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", Hypothesis.class});
            case 3:
                return new RecognitionResult();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RecognitionResult.class) {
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
