/*
 * A message holding a bit field and a display name, which the caller-ID response carries as its
 * directory part; one shared default instance is registered with the codec when the class loads,
 * and the codec asks the message for its parts through a numbered dispatch.
 */
package unnamed;

/** A protocol message (bitField0, displayName). */
public final class DirectoryInfo extends Codec implements MessageLiteOrBuilder {
    public static final DirectoryInfo DEFAULT_INSTANCE;
    /**
     * Volatile, so the lazily built parser is seen fully made by every thread.
     */
    private static volatile Parser PARSER;
    public int bitField0;
    public String displayName;

    static {
        DirectoryInfo instance0 = new DirectoryInfo();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(DirectoryInfo.class, instance0);
    }

    private DirectoryInfo() {
        displayName = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The code is shifted down by one, so method 7 lands on case 6 and returns the parser; a
        // code with no case, such as 2, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new DirectoryInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Checked again under the lock, so two threads that both saw null make only
                    // one parser.
                    synchronized (DirectoryInfo.class) {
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
