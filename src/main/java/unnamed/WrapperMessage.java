/*
 * Declares a message with a private flags int and a ConfigMessage3 config; ElementMessage holds
 * one as its wrapper. Method a reads or records the memoized initialization byte. The other cases
 * return info, a new instance, a MessageBuilder, the default instance, or a parser created once
 * and cached in PARSER.
 */
package unnamed;

public final class WrapperMessage extends Codec
        implements MessageLiteOrBuilder {
    private int flags;
    private ConfigMessage3 config;
    private byte memoizedIsInitialized = 2;

    private WrapperMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        @SuppressWarnings("unchecked") Parser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            default:
                // For example, methodToInvoke 2 with a null arg1 stores 0, so a following
                // methodToInvoke 1 returns 0 rather than the initial 2.
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new WrapperMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (WrapperMessage.class) {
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

    public static final WrapperMessage DEFAULT_INSTANCE =  new WrapperMessage();
    /**
     * Volatile, so threads on the unlocked fast path see a parser stored under the lock.
     */
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(WrapperMessage.class, DEFAULT_INSTANCE);
    }
}
