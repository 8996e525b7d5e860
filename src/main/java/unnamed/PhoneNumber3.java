/*
 * Holds a small message made of an int type and a string number, with one shared default instance
 * and a parser made on first use. The Codec base class calls a with a method number to get each of
 * these pieces.
 */
package unnamed;

/** A protocol message (type, number). */
public final class PhoneNumber3 extends Codec implements MessageLiteOrBuilder {
    public static final PhoneNumber3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int type;
    public String number;

    static {
        // Registering the default instance lets Codec find it by class.
        PhoneNumber3 instance0 = new PhoneNumber3();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(PhoneNumber3.class, instance0);
    }

    private PhoneNumber3() {
        number = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new PhoneNumber3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field makes one parser for all threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PhoneNumber3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Method 2 and any unlisted number give null.
            default:
                return null;
        }
    }
}
