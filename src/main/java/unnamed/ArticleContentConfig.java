/*
 * Protocol message with one string field, setting. Its default instance is created and registered
 * with Codec when the class loads. Method a answers Codec's numbered requests, such as for a new
 * instance, a builder, the default instance or the parser.
 */
package unnamed;

/** A protocol message (bitField0, setting). */
public final class ArticleContentConfig extends Codec implements MessageLiteOrBuilder {
    public static final ArticleContentConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public String setting;

    static {
        ArticleContentConfig instance0 = new ArticleContentConfig();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ArticleContentConfig.class, instance0);
    }

    private ArticleContentConfig() {
        // Starts the field as an empty string, so an unset setting never reads as null.
        setting = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The request number is shifted down by one, so request 7 lands on case 6 and returns the
        // parser. Request 2 lands on case 1, which has no branch and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ArticleContentConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field once into a local skips the lock once the parser
                // exists; the second read under the class lock keeps two threads from each
                // creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ArticleContentConfig.class) {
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
