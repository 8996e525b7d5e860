/*
 * Declares a field-less message that keeps no memoized state. Method a answers 1 as its
 * initialization byte, builds info from a null object array, and hands out new instances, a
 * builder, the default instance or a parser made once.
 */
package unnamed;

public final class PlainMessage extends Codec
        implements MessageLiteOrBuilder {
    private PlainMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        @SuppressWarnings("unchecked") Parser parser;
        // methodToInvoke 6 becomes case 5 and returns DEFAULT_INSTANCE itself, whereas 4 becomes
        // case 3 and returns a fresh instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PlainMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (PlainMessage.class) {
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

    public static final PlainMessage DEFAULT_INSTANCE =  new PlainMessage();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(PlainMessage.class, DEFAULT_INSTANCE);
    }
}
