/*
 * Declares an extendable message with an index, a payload list that starts as the shared
 * ProtoArrayList.EMPTY, and a WrapperMessage. Method a builds info whose object array names
 * ConfigMessage3.class and returns an ExtendableBuilder for case 4. Otherwise it follows the same
 * dispatch, memoized flag and cached parser as the other messages.
 */
package unnamed;

public final class ElementMessage extends ExtendableCodec
        implements MessageLiteOrBuilder {
    public int index;
    public ProtoList payload;
    private byte memoizedIsInitialized = 2;
    private WrapperMessage wrapper;

    private ElementMessage() {
        payload = ProtoArrayList.EMPTY;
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
                // This array holds the only class reference here, and it is the only place
                // ElementMessage names ConfigMessage3 directly.
                Object[] objects = new Object[]{"", "", ConfigMessage3.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ElementMessage();
            case 4:
                return new ExtendableBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read serves every call after the first without taking the lock.
                parser = PARSER;
                if (parser == null) {
                    synchronized (ElementMessage.class) {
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

    public static final ElementMessage DEFAULT_INSTANCE =  new ElementMessage();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(ElementMessage.class, DEFAULT_INSTANCE);
    }
}
