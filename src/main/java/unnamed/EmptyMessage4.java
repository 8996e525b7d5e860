/*
 * Declares a message with no fields and no memoized state. Method a always answers 1 for case 0
 * and null for unmatched selectors; the other cases return info, a new instance, a builder, the
 * default instance or the shared parser.
 */
package unnamed;

public final class EmptyMessage4 extends Codec
        implements MessageLiteOrBuilder {
    private EmptyMessage4() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        @SuppressWarnings("unchecked") Parser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage4();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER stays null until the first methodToInvoke 7 call.
                parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage4.class) {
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

    /**
     * Created during class initialization and then registered by the static block, which runs
     * after it in textual order.
     */
    public static final EmptyMessage4 DEFAULT_INSTANCE =  new EmptyMessage4();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(EmptyMessage4.class, DEFAULT_INSTANCE);
    }
}
