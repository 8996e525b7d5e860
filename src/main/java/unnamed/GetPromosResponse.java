/*
 * A protocol message whose one field is the list of promotions, which starts as the shared empty
 * list. Its default instance is registered with Codec when the class loads, and Codec gets
 * instances, builders and the parser from a().
 */
package unnamed;

/** A protocol message (the promotions, a list of Promotion messages). */
public final class GetPromosResponse extends Codec implements MessageLiteOrBuilder {
    public static final GetPromosResponse DEFAULT_INSTANCE;
    public static final GetPromosResponse defaultInstance;
    private static volatile Parser PARSER;
    /** The promotions (Promotion messages). */
    public ProtoList promotions = ProtoArrayList.EMPTY;

    static {
        GetPromosResponse instance0 = new GetPromosResponse();
        DEFAULT_INSTANCE = instance0;
        defaultInstance = instance0;
        Codec.registerDefaultInstance(GetPromosResponse.class, instance0);
    }

    private GetPromosResponse() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // As in the other messages, the number is shifted down by one; a method number with no
        // case, such as 2, falls through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The objects handed to the message info include Promotion.class, the type of the
                // elements the promotions list holds.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", Promotion.class});
            case 3:
                return new GetPromosResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GetPromosResponse.class) {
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
