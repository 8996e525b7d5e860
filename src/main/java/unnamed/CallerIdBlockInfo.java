/*
 * A message type with one boolean field, blocked, and the generic dispatch that hands out its
 * layout, new instances, builders, the default instance and a parser shared by all callers.
 */
package unnamed;

/** A protocol message (blocked). */
public final class CallerIdBlockInfo extends Codec implements MessageLiteOrBuilder {
    public static final CallerIdBlockInfo DEFAULT_INSTANCE;
    /**
     * Set lazily by the parser case; volatile, so a parser published by one thread is seen whole
     * by others.
     */
    private static volatile Parser PARSER;
    public boolean blocked;

    static {
        CallerIdBlockInfo instance0 = new CallerIdBlockInfo();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallerIdBlockInfo.class, instance0);
    }

    private CallerIdBlockInfo() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Method 1 returns the byte 1, method 4 a new empty instance, method 5 a builder over the
        // default instance; a method with no case returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new CallerIdBlockInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallerIdBlockInfo.class) {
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
