/*
 * Describes a message with a kind int, a text string and an untyped payload to Codec through the
 * dispatch method a; the static block registers DEFAULT_INSTANCE when the class loads.
 */
package unnamed;

public final class TextSpec extends Codec
implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final TextSpec DEFAULT_INSTANCE = new TextSpec();
    private int bits;
    public int kind = 0;
    public String text = "";
    public Object payload;

    private TextSpec() {
    }

    @Override
    protected final Object a(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // ZeroOrOnePredicate limits the number it checks to 0 or 1; for example 2 is
                // rejected.
                object = new Object[]{"", "", "", "", ZeroOrOnePredicate.INSTANCE};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 3: {
                return new TextSpec();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                break;
            }
            default: {
                return null;
            }
        }
        // Once built, the parser is returned without locking; the synchronized block runs only
        // while PARSER is null.
        Parser parser = PARSER;
        if (parser != null) return parser;
        object = TextSpec.class;
        synchronized (object) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        Codec.registerDefaultInstance(TextSpec.class, DEFAULT_INSTANCE);
    }
}
