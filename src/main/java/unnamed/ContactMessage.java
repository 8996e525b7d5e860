/*
 * Message type with title and subtitle strings plus two ints. The private constructor sets both
 * strings to non-null values, so every new instance and the shared default start filled. The
 * static block registers that default with Codec, and a answers operation codes with it, a new
 * instance, a builder, message info or a lazily built parser.
 */
package unnamed;

public final class ContactMessage extends Codec implements MessageLiteOrBuilder {
    private ContactMessage() {
        title = "";
        subtitle = "";
    }

    public static final ContactMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        ContactMessage defaultInstance = DEFAULT_INSTANCE = new ContactMessage();
        Codec.registerDefaultInstance(ContactMessage.class, defaultInstance);
    }
    public String title;
    public String subtitle;
    public int flags;
    public int priority;

    @Override
    protected final Object a(int operation_type, Object argument) {
        // Code 1 becomes index 0 and returns the byte 1; code 2 and codes above 7 fall through to
        // null.
        int i = operation_type - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objectArray = new Object[] {"", "", "", ""};
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
        }
        if (i == 3) {
            return new ContactMessage();
        }
        if (i == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (i == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i != 6) {
            return null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (ContactMessage.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
