/*
 * Declares a message with a version, three BoundsMessage fields (origin, min, max) and a data list
 * that starts as the shared ProtoArrayList.EMPTY; DocumentMessage holds one as its transform. Its
 * info array names NamedMessage.class. Method a memoizes initialization and returns info,
 * instances, a builder, the default instance or a parser built on first use.
 */
package unnamed;

public final class TransformMessage extends Codec
        implements MessageLiteOrBuilder {
    public int version;
    public BoundsMessage origin;
    private BoundsMessage min;
    private BoundsMessage max;
    public ProtoList data;
    private byte memoizedIsInitialized = 2;
    private TransformMessage() {
        // Every fresh instance, DEFAULT_INSTANCE included, starts with this same shared list
        // object.
        data = ProtoArrayList.EMPTY;
        ProtoArrayList defaultValue = ProtoArrayList.EMPTY;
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
                // Six entries for five data fields; NamedMessage.class in the third slot is the
                // only class reference.
                Object[] objects = new Object[]{"", "", NamedMessage.class, "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TransformMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (TransformMessage.class) {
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

    public static final TransformMessage DEFAULT_INSTANCE =  new TransformMessage();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(TransformMessage.class, DEFAULT_INSTANCE);
    }
}
