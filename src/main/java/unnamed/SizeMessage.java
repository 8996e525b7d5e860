/*
 * Declares a message with public width and height ints. Its info array carries
 * ValueVerifier.INSTANCE after two entries, tying that validator to this message. Otherwise method
 * a reports initialized and serves instances, a builder, the default instance and a lazily cached
 * parser.
 */
package unnamed;

public final class SizeMessage extends Codec
        implements MessageLiteOrBuilder {
    public int width;
    public int height;

    private SizeMessage() {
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
                // ValueVerifier accepts a value only when ProtoBundles.toAltFlag returns nonzero
                // for it.
                Object[] objects = new Object[]{"", "", ValueVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SizeMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily and only once, guarded by a second check under the
                // class lock.
                parser = PARSER;
                if (parser == null) {
                    synchronized (SizeMessage.class) {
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

    public static final SizeMessage DEFAULT_INSTANCE =  new SizeMessage();
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(SizeMessage.class, DEFAULT_INSTANCE);
    }
}
