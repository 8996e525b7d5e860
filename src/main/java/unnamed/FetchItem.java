/*
 * Defines a message with three fields: a time, a range and an int kind. Its default instance is
 * created and registered with Codec when the class loads. The method a answers Codec's numbered
 * requests with that instance, new instances, a builder, layout info, or a parser made once under
 * a lock.
 */
package unnamed;

/** A protocol message (time, range, kind): one item of a promotions request. */
public final class FetchItem extends Codec implements MessageLiteOrBuilder {
    public static final FetchItem DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ItemTime time;
    public ItemRange range;
    public int kind;

    static {
        FetchItem instance0 = new FetchItem();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(FetchItem.class, instance0);
    }

    /**
     * Nothing is set here, so time and range start null and kind starts 0.
     */
    private FetchItem() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // With method minus one as the key, a(6, x) reaches case 5 and returns the shared default
        // instance, and a(4, x) reaches case 3 and returns a new item.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new FetchItem();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // A second read inside the lock stops two racing threads from each storing their
                // own parser.
                if (parser == null) {
                    synchronized (FetchItem.class) {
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
