/*
 * Protocol message with one long field, built on the Codec base. Codec calls the dispatch method
 * with a request number and gets back the default instance, a new instance, a builder or a lazily
 * made parser.
 */
package unnamed;

/** A protocol message (timestampSeconds). */
public final class RoundedTimestamp extends Codec implements MessageLiteOrBuilder {
    public static final RoundedTimestamp DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public long timestampSeconds;

    static {
        RoundedTimestamp instance0 = new RoundedTimestamp();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(RoundedTimestamp.class, instance0);
    }

    private RoundedTimestamp() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The number is shifted down by one, so case 0 answers request 1; case 1 has no branch
        // and, like any unlisted number, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new RoundedTimestamp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field: the second read under the class
                // lock stops two threads that both saw null from each making a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RoundedTimestamp.class) {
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
