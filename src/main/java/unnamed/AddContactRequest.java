/*
 * A message type whose single default instance is built and registered with Codec when the class
 * loads. The method a answers Codec's requests by number: message info, a new instance, a builder,
 * the default instance or a shared parser.
 */
package unnamed;

/** A protocol message (bitField0, phoneNumber, displayName, isDialerContact). */
public final class AddContactRequest extends Codec implements MessageLiteOrBuilder {
    public static final AddContactRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public String phoneNumber;
    public String displayName;
    public boolean isDialerContact;

    static {
        AddContactRequest instance0 = new AddContactRequest();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(AddContactRequest.class, instance0);
    }

    /**
     * Private, so only the class itself makes instances; the string fields start empty rather than
     * null.
     */
    private AddContactRequest() {
        phoneNumber = "";
        displayName = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The cases are shifted by one: method 1 reaches case 0, while method 2 matches no case
        // and returns null, as does any method above 7.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new AddContactRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily with double-checked locking; PARSER is volatile, so a
                // thread that sees it non-null also sees the finished parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AddContactRequest.class) {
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
