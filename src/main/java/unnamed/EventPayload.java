/*
 * Defines a protocol message with two int fields, actionType and eventCode. The static block makes
 * one default instance, stores it in both static fields and registers it with Codec; a answers
 * numbered requests with it, a builder or its parser.
 */
package unnamed;

/** A protocol message (actionType, eventCode). */
public final class EventPayload extends Codec implements MessageLiteOrBuilder {
    public static final EventPayload DEFAULT_INSTANCE;
    public static final EventPayload defaultInstance;
    private static volatile Parser PARSER;
    public int actionType;
    public int eventCode;

    static {
        EventPayload instance0 = new EventPayload();
        DEFAULT_INSTANCE = instance0;
        defaultInstance = instance0;
        Codec.registerDefaultInstance(EventPayload.class, instance0);
    }

    private EventPayload() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The switch is on method minus one, so method 7 reaches case 6 and returns the parser;
        // method 2 and unlisted codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new EventPayload();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Rechecking PARSER inside the class lock means concurrent first calls build only
                // one parser, and volatile makes it visible to other threads.
                if (parser == null) {
                    synchronized (EventPayload.class) {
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
