/*
 * A message with a single int field, accountSource. Its default instance is registered with Codec
 * at class load, and a() returns, by request number, an initialized flag, the layout, new
 * instances, builders, the default or a shared parser.
 */
package unnamed;

/** A protocol message (accountSource). */
public final class ConsentConfig extends Codec implements MessageLiteOrBuilder {
    public static final ConsentConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int accountSource;

    static {
        ConsentConfig instance0 = new ConsentConfig();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ConsentConfig.class, instance0);
    }

    private ConsentConfig() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // method is shifted down by one: a request of 1 reaches case 0 and gets the byte 1, while
        // 2 and anything outside 1..7 get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array holds one entry, matching the single field accountSource.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new ConsentConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConsentConfig.class) {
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
