/*
 * Message type whose only state is a value slot with its valueCase selector; the message info
 * names Dimensions, Insets10 and EmptyResponse, and the numbered a(int, Object) dispatch supplies
 * instances, builders and the parser.
 */
package unnamed;

public final class Payload2 extends Codec implements MessageLiteOrBuilder {
    public static final Payload2 defaultInstance = new Payload2();
    public Object value;
    public int valueCase = 0;
    private static volatile Parser PARSER;

    private Payload2() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        // Requests are decremented before matching, so request numbers 1 to 7 map to cases 0 to 6,
        // with case 1 absent.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(defaultInstance, "", new Object[]{"", "", Dimensions.class, Insets10.class, EmptyResponse.class});
            case 3:
                return new Payload2();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The parser is built once, under the class lock, then returned on every later
                // request.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Payload2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        Codec.registerDefaultInstance(Payload2.class, defaultInstance);
    }
}
