/*
 * Message type with start_ and end_ ints and a repeated payloads_ list whose message info names
 * Payload2.class; the numbered a(int, Object) dispatch returns defaults, new instances, a builder
 * and the parser.
 */
package unnamed;

public final class Range extends Codec implements MessageLiteOrBuilder {
    public static final Range defaultInstance = new Range();
    public int start_;
    public int end_;
    private int bitField0_;
    /**
     * Every instance starts on the one shared ProtoArrayList.EMPTY.
     */
    public ProtoList payloads_ = ProtoArrayList.EMPTY;
    private static volatile Parser PARSER;

    private Range() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        // A request of 2, or any number outside 1 to 7, matches no case and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", Payload2.class});
            case 3:
                return new Range();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile PARSER: at most one DefaultParser is ever
                // stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Range.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        Codec.registerDefaultInstance(Range.class, defaultInstance);
    }
}
