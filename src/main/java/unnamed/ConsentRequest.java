/*
 * A message holding two nested messages, details and registrationDetails, both null until set. It
 * registers its default instance with Codec at class load, and a() answers Codec's requests by
 * number.
 */
package unnamed;

/** A protocol message (details, registrationDetails). */
public final class ConsentRequest extends Codec implements MessageLiteOrBuilder {
    public static final ConsentRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ConsentDetailsMessage details;
    public RegistrationDetails registrationDetails;

    static {
        ConsentRequest instance0 = new ConsentRequest();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ConsentRequest.class, instance0);
    }

    private ConsentRequest() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Two array entries, one for each of the fields details and registrationDetails.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ConsentRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Locking on the class object lets only one thread create the parser. The
                    // second read inside the lock picks up a parser that another thread published
                    // while this one waited, so no second parser is made.
                    synchronized (ConsentRequest.class) {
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
