/*
 * A message with one int field, code, which ConstellationSyncRequest holds as requestConfig. Its
 * default instance is registered with Codec when the class loads, and a() serves Codec's numbered
 * requests.
 */
package unnamed;

/** A protocol message (code). */
public final class ConstellationConfig extends Codec implements MessageLiteOrBuilder {
    public static final ConstellationConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int code;

    static {
        ConstellationConfig instance0 = new ConstellationConfig();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ConstellationConfig.class, instance0);
    }

    private ConstellationConfig() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Example: request 5 becomes case 4 and returns a new MessageBuilder over the default
        // instance, and request 7 becomes case 6 and returns the parser; 2 and 8 both fall to
        // default and give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new ConstellationConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConstellationConfig.class) {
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
