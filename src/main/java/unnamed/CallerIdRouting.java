/*
 * Message whose only field is a list, described in its schema together with CallerIdFlags.class.
 * Hook a serves the schema, instances, builders, the default instance created at class load and a
 * lazily made parser.
 */
package unnamed;

public final class CallerIdRouting extends Codec implements MessageLiteOrBuilder {
    public static final CallerIdRouting DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Begins as the shared ProtoArrayList.EMPTY, so reading a fresh message never finds a null
     * list.
     */
    public ProtoList target_ = ProtoArrayList.EMPTY;

    static {
        CallerIdRouting freshInternal = new CallerIdRouting();
        DEFAULT_INSTANCE = freshInternal;
        Codec.registerDefaultInstance(CallerIdRouting.class, DEFAULT_INSTANCE);
    }

    private CallerIdRouting() {
    }

    // Generated-message hook: the number selects the operation.
    @Override
    protected final Object a(int methodNo, Object argument) {
        Parser parser;
        // Subtracting one lines methodNo up with the cases, so 1 reports the byte 1 and 7 returns
        // the parser; methodNo 2 yields null.
        switch (methodNo - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // CallerIdFlags.class is the only message class this schema list refers to.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", CallerIdFlags.class });
            case 3:
                return new CallerIdRouting();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read plus a second read under the class lock keep the parser single
                // even when several threads ask for it at once.
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (CallerIdRouting.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return protoParser;
        }
    }
}
