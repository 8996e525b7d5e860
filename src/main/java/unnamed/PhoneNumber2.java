/*
 * Message type with an int type_ and a string number_. It follows the shared a dispatcher pattern,
 * with a registered default instance and a parser built lazily on first use.
 */
package unnamed;

public final class PhoneNumber2 extends Codec implements MessageLiteOrBuilder {
    public static final PhoneNumber2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /**
     * Keeps the int default 0 until assigned, since the constructor does not touch it.
     */
    public int type_;
    public String number_;

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PhoneNumber2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation under the class lock; volatile keeps the unlocked read
                // from seeing a partly built parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PhoneNumber2.class) {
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

    private PhoneNumber2() {
        this.number_ = "";
    }

    static {
        PhoneNumber2 defaultInstance = new PhoneNumber2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(PhoneNumber2.class, defaultInstance);
    }
}
