/*
 * Holds a message with two submessage fields and answers the message runtime's requests through
 * a(). By the number passed in, a() returns a marker byte, the message info, a fresh instance, a
 * builder, the shared default instance or a parser made on first use. The static block creates and
 * registers the default instance when the class loads.
 */
package unnamed;

/** A protocol message (consentStatus, consentRequest). */
public final class OptInLogEvent extends Codec implements MessageLiteOrBuilder {
    public static final OptInLogEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ConsentStatusMessage consentStatus;
    public ConsentRequestMessage consentRequest;

    static {
        OptInLogEvent instance0 = new OptInLogEvent();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(OptInLogEvent.class, instance0);
    }

    private OptInLogEvent() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The number is shifted down by one, so a method of 1 lands on case 0, and a method of 2
        // falls to default and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new OptInLogEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OptInLogEvent.class) {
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
