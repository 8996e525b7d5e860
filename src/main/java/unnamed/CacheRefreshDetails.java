/*
 * A protocol message holding a flag, a label and a count. One default instance is made and
 * registered with Codec when the class loads. The method a answers numbered requests with that
 * default, a new message, a builder over the default, or a shared parser.
 */
package unnamed;

/** A protocol message (enabled, label, count). */
public final class CacheRefreshDetails extends Codec implements MessageLiteOrBuilder {
    public static final CacheRefreshDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public boolean enabled;
    public String label;
    public int count;

    static {
        CacheRefreshDetails instance0 = new CacheRefreshDetails();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CacheRefreshDetails.class, instance0);
    }

    private CacheRefreshDetails() {
        // label starts empty rather than null, while enabled and count keep their Java defaults of
        // false and 0.
        label = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The request number is shifted down by one, so request 1 hits case 0 and request 7 hits
        // the parser case, while other numbers, such as 2, give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new CacheRefreshDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // PARSER is checked again under the class lock, so concurrent first calls
                    // build only one parser.
                    synchronized (CacheRefreshDetails.class) {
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
