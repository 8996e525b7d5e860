/*
 * A protocol message whose one field, items, starts as the shared empty list. A single dispatch
 * method answers the codec's requests for a new instance, a builder, the default instance and a
 * parser made on first use.
 */
package unnamed;

/** A protocol message (items). */
public final class StringList extends Codec implements MessageLiteOrBuilder {
    public static final StringList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ProtoList items = ProtoArrayList.EMPTY;

    static {
        StringList instance0 = new StringList();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(StringList.class, instance0);
    }

    private StringList() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Codes are shifted down by one: method 1 hits case 0, method 3 case 2, method 7 case 6.
        // Method 2 and unknown codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new StringList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once a parser is set, and the second read
                // inside the lock keeps two threads from each making one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StringList.class) {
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
