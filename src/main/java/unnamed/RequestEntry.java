/*
 * Serves Codec's numbered requests for this field-less message through method a: the default
 * instance registered when the class loads, fresh instances, builders, message info and a lazily
 * made parser.
 */
package unnamed;

/** A protocol message with no fields that the app reads. */
public final class RequestEntry extends Codec implements MessageLiteOrBuilder {
    public static final RequestEntry DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        RequestEntry instance0 = new RequestEntry();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(RequestEntry.class, instance0);
    }

    private RequestEntry() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Numbers are shifted down by one: for example, 4 reaches case 3 and returns a new
        // instance, while 2 and unlisted numbers return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RequestEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestEntry.class) {
                        // The second read under the class lock stops a racing thread from building
                        // another parser; volatile publishes the finished one.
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
