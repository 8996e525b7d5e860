/*
 * Declares a message with no data fields that still keeps a memoized initialization byte. Method a
 * reads that byte for case 0 and writes 0 or 1 into it for unmatched selectors. The other cases
 * return info from a null array, instances, a builder, the default instance or a lazily cached
 * parser.
 */
package unnamed;

public final class FlaggedMessage extends Codec
        implements MessageLiteOrBuilder {
    /**
     * Method a itself never produces the initial 2, since it writes only 0 or 1, so 2 shows that
     * nothing has been stored yet.
     */
    private byte memoizedIsInitialized = 2;

    private FlaggedMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        @SuppressWarnings("unchecked") Parser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            default:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FlaggedMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (FlaggedMessage.class) {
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

    public static final FlaggedMessage DEFAULT_INSTANCE =  new FlaggedMessage();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(FlaggedMessage.class, DEFAULT_INSTANCE);
    }
}
