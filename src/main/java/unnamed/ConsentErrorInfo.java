/*
 * Holds one int field, code, in a message whose default instance is registered with Codec as soon
 * as the class loads. Codec reaches everything else through a(), which maps request numbers to the
 * default, builders, fresh instances, the layout and a parser created on first use.
 */
package unnamed;

/** A protocol message (code). */
public final class ConsentErrorInfo extends Codec implements MessageLiteOrBuilder {
    public static final ConsentErrorInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int code;

    static {
        ConsentErrorInfo instance0 = new ConsentErrorInfo();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ConsentErrorInfo.class, instance0);
    }

    /**
     * Private, so instances come only from the static block and from request 4 (case 3).
     */
    private ConsentErrorInfo() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new ConsentErrorInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConsentErrorInfo.class) {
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
