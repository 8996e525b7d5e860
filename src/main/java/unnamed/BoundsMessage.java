/*
 * Declares an extendable message with four float fields (left, top, width, height) plus a flags
 * int, and memoizes its initialized state in a byte. Its method a is the single entry point for
 * its metadata; unlike the plain Codec messages, case 4 returns an ExtendableBuilder.
 */
package unnamed;

public final class BoundsMessage extends ExtendableCodec
        implements MessageLiteOrBuilder {
    private float left;
    private float top;
    public float width;
    private float height;
    private int flags;
    private byte memoizedIsInitialized = 2;

    private BoundsMessage() {
        ProtoArrayList empty = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        @SuppressWarnings("unchecked") Parser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            default:
                // Every unmatched selector lands here. For example, methodToInvoke 2 with a null
                // arg1 records 0, a non-null arg1 records 1, and either way the method returns
                // null.
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BoundsMessage();
            case 4:
                return new ExtendableBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (BoundsMessage.class) {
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
     * Static initializers run in textual order, so this instance is built before the static block
     * registers it.
     */
    public static final BoundsMessage DEFAULT_INSTANCE =  new BoundsMessage();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(BoundsMessage.class, DEFAULT_INSTANCE);
    }
}
