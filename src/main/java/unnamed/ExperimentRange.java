/*
 * Defines a message holding a list of int ids, registered with Codec through its default instance
 * on class load. Codec reaches it via a(method, arg) by method number, and one parser is made when
 * first asked and reused afterwards.
 */
package unnamed;

/** A protocol message (ids). */
public final class ExperimentRange extends Codec implements MessageLiteOrBuilder {
    public static final ExperimentRange DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Every instance begins with the shared empty list rather than a list of its own.
     */
    public IntList ids = IntArrayList.EMPTY;

    static {
        ExperimentRange instance0 = new ExperimentRange();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ExperimentRange.class, instance0);
    }

    private ExperimentRange() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Numbers are shifted by one: 1 gives the byte 1, 3 the message info, 4 a new instance, 5
        // a builder, 6 the default instance, 7 the parser, and the rest null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new ExperimentRange();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is rechecked inside the class lock, so only the first caller
                // creates the parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExperimentRange.class) {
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
