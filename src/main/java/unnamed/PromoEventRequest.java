/*
 * A message with one field, a PromoState. Its default instance is made and registered with Codec
 * when the class loads, and the method a answers Codec's numbered requests with that instance, a
 * new instance, a builder, the message info or a parser.
 */
package unnamed;

/** A protocol message (state). */
public final class PromoEventRequest extends Codec implements MessageLiteOrBuilder {
    public static final PromoEventRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public PromoState state;

    static {
        // The instance is stored in DEFAULT_INSTANCE before it is registered, so the field is
        // already set when Codec receives it.
        PromoEventRequest instance0 = new PromoEventRequest();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(PromoEventRequest.class, instance0);
    }

    private PromoEventRequest() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Request numbers are shifted down by one, so request 1 lands on case 0. Request 2 and any
        // unknown number fall to default and return null, and arg is never read.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new PromoEventRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The read without a lock serves every call after the first. The second read
                // inside the lock stops a thread that lost the race from making a second parser,
                // and the volatile PARSER makes the stored parser visible to other threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PromoEventRequest.class) {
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
