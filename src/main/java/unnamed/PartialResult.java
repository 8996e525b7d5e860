/*
 * Defines a message holding a list of parts, a bit field and stability info, with one shared
 * default instance that is made and registered with Codec when the class loads. Codec reaches that
 * instance, fresh instances, builders and the parser through the numbered requests in a().
 */
package unnamed;

/** A protocol message (parts, bitField0, stability). */
public final class PartialResult extends Codec implements MessageLiteOrBuilder {
    public static final PartialResult DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ProtoList parts;
    public int bitField0;
    public StabilityInfo stability;

    static {
        PartialResult instance0 = new PartialResult();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(PartialResult.class, instance0);
    }

    private PartialResult() {
        // Starts every new instance on the shared empty list, so parts is never null before
        // anything is set.
        parts = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Shifts the request down by one: request 7 lands on case 6 and gets the parser, while
        // request 2 has no case and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new PartialResult();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PartialResult.class) {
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
