/*
 * Message type with a single text field, served through the same a dispatcher as the other message
 * classes. A default instance is registered in the static block, and the parser is created lazily
 * from it.
 */
package unnamed;

public final class DisplayName extends Codec implements MessageLiteOrBuilder {
    public static final DisplayName DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String text;

    @Override
    protected final Object a(int method, Object arg) {
        // Code 1 returns byte 1, 3 the schema, 4 a fresh DisplayName, 5 a MessageBuilder, 6
        // DEFAULT_INSTANCE and 7 the parser; 2 and unknown codes give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new DisplayName();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field plus the re-check inside the class lock make sure at most one
                // parser is published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DisplayName.class) {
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

    private DisplayName() {
        this.text = "";
    }

    static {
        // Built before any other instance, so code 6 and the parser always have a non-null
        // default.
        DisplayName defaultInstance = new DisplayName();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(DisplayName.class, defaultInstance);
    }
}
