/*
 * Holds one protocol message with five fields (flags, label, description, count, type) and answers
 * the codec's requests through the single dispatch method a. The static block makes and registers
 * the shared default instance before any request can arrive. That instance then seeds the message
 * info, the builder and the parser.
 */
package unnamed;

/** A protocol message (flags, label, description, count, type). */
public final class CallNote extends Codec implements MessageLiteOrBuilder {
    public static final CallNote DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int flags;
    public String label;
    public String description;
    public int count;
    public int type;

    static {
        CallNote instance0 = new CallNote();
        DEFAULT_INSTANCE = instance0;
        // Registers the instance with the codec only after it is stored in DEFAULT_INSTANCE, so
        // lookups by class find the same object that a returns for code 6.
        Codec.registerDefaultInstance(CallNote.class, instance0);
    }

    /**
     * Label and description start as empty strings instead of null.
     */
    private CallNote() {
        label = "";
        description = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Codes are shifted down by one, so a(7, null) reaches case 6 and gets the parser. Code 2
        // reaches no case and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3:
                return new CallNote();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the second read under the lock keeps two threads from
                // each building a parser, and the volatile field publishes the finished one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallNote.class) {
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
