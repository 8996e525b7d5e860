/*
 * A message with one code field; the runtime reaches its layout, new instances, builder, default
 * instance and parser through the single dispatch method a.
 */
package unnamed;

/** A protocol message (code). */
public final class GrpcStatus extends Codec implements MessageLiteOrBuilder {
    public static final GrpcStatus DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * No code sets a value here, so it stays null until a value is assigned.
     */
    public Integer code;

    static {
        GrpcStatus instance0 = new GrpcStatus();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(GrpcStatus.class, instance0);
    }

    private GrpcStatus() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The codes are shifted down by one, so code 1 reaches case 0; code 2 lands on case 1,
        // which no case handles, and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new GrpcStatus();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once, then read again under the class lock, so racing
                // threads create and store only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcStatus.class) {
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
