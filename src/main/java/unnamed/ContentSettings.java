/*
 * Holds the call log UI settings as a lite protobuf message: count carries a ContentType number,
 * alongside an enabled flag and a mode. A single default instance is created and registered with
 * the codec in the static block. The codec reaches everything else through the dispatch method a.
 */
package unnamed;

public final class ContentSettings extends Codec implements MessageLiteOrBuilder {
    private ContentSettings() {
    }

    public static final ContentSettings defaultInstance;
    static {
        ContentSettings defaultInstance2 = new ContentSettings();
        defaultInstance = defaultInstance2;
        Codec.registerDefaultInstance(ContentSettings.class, defaultInstance2);
    }

    public int count;
    public boolean enabled;
    public int mode;
    private static volatile Parser parser;

    /**
     * Dispatches codec requests by method number. Method 1 returns the byte 1, 3 the message info
     * whose schema verifies ContentType numbers, 4 a new empty message, 5 a builder over the
     * default, 6 the default itself, and 7 the lazily created parser. Method 2 and any other
     * number return null.
     */
    @Override
    protected final Object a(int method, Object arg) {
                int index = method - 1;
        if (index != 0) {
                        if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                return null;
                            }
                            // Double-checked locking on the volatile field makes concurrent first
                            // calls share one parser.
                            Parser parser1 = parser;
                            if (parser1 == null) {
                                synchronized (ContentSettings.class) {
                                    parser1 = parser;
                                    if (parser1 == null) {
                                        parser1 = new DefaultParser(defaultInstance);
                                        parser = parser1;
                                    }
                                }
                            }
                            return parser1;
                        }
                        return defaultInstance;
                    }
                    return new MessageBuilder(defaultInstance);
                }
                return new ContentSettings();
            }
            Object[] objects = {"", "", "", ContentType.getVerifier()};
            return Codec.newMessageInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
