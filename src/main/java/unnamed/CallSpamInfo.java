/*
 * Holds a bit field and three flags, keeps one default instance that is registered with Codec when
 * the class loads, and answers Codec's numbered requests in a.
 */
package unnamed;

/** A protocol message (bitField0, level, pinRequired, biometricEnabled). */
public final class CallSpamInfo extends Codec implements MessageLiteOrBuilder {
    public static final CallSpamInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public boolean level;
    public boolean pinRequired;
    public boolean biometricEnabled;

    static {
        // The instance is built here in the static block, so registration sees a finished object
        // before any caller can ask for the default.
        CallSpamInfo instance0 = new CallSpamInfo();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallSpamInfo.class, instance0);
    }

    private CallSpamInfo() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Subtracting one shifts each request, so method 5 lands on case 4 and returns a new
        // MessageBuilder around the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new CallSpamInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallSpamInfo.class) {
                        // Double-checked under the class lock, so concurrent first requests share
                        // one DefaultParser.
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
