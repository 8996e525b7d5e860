/*
 * Protocol message with one boolean field, visible. Its default instance is created and registered
 * with Codec when the class loads. Method a answers Codec's numbered requests, such as for a new
 * instance, a builder, the default instance or the parser.
 */
package unnamed;

/** A protocol message (bitField0, visible). */
public final class ArticleVisibilityConfig extends Codec implements MessageLiteOrBuilder {
    public static final ArticleVisibilityConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public boolean visible;

    static {
        ArticleVisibilityConfig instance0 = new ArticleVisibilityConfig();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ArticleVisibilityConfig.class, instance0);
    }

    /**
     * Nothing is set here, since a boolean field already starts as false.
     */
    private ArticleVisibilityConfig() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The request number is shifted down by one, so request 6 lands on case 5 and returns the
        // default instance. Request 2 lands on case 1, which has no branch and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ArticleVisibilityConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once so the lock is taken only while the parser is
                // still null; it is checked again under the lock so only one parser is stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ArticleVisibilityConfig.class) {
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
