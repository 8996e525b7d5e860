/*
 * Holds one packed message as a type URL and its bytes. The static block builds one empty
 * instance, kept in both DEFAULT_INSTANCE and c, and registers it with Codec, which then asks
 * a(int, Object) by method code for that instance, a new one, a builder, message info or the
 * shared parser.
 */
package unnamed;

/** A message of any type (Any): its type URL and its serialized bytes. */
public final class tne extends Codec implements MessageLiteOrBuilder {
    public static final tne DEFAULT_INSTANCE;
    public static final tne c;
    private static volatile Parser PARSER;
    /** The URL naming the packed message's type. */
    public String a;
    /** The packed message's bytes. */
    public ByteString b;

    static {
        tne defaultInstance = new tne();
        DEFAULT_INSTANCE = defaultInstance;
        c = defaultInstance;
        Codec.registerDefaultInstance(tne.class, defaultInstance);
    }

    /**
     * Both fields start empty rather than null, so an unset message reads as an empty URL and no
     * bytes.
     */
    private tne() {
        a = "";
        b = ByteString.EMPTY;
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Codes shift down by one. Code 7 lands on case 6 and gets the parser, while code 2 and
        // any unlisted code fall to default and give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new tne();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (tne.class) {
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
