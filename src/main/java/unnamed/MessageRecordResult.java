/*
 * Carries a result code with one nested MessageRecord. The class registers DEFAULT_INSTANCE with
 * Codec when it loads. Its a method builds instances, builders and message info, creates the
 * parser once under the class lock, and reads or writes a memoized initialization byte.
 */
package unnamed;

public final class MessageRecordResult extends
        Codec implements
                MessageLiteOrBuilder {

    public int code;

    public MessageRecord info;

    public static final MessageRecordResult DEFAULT_INSTANCE;

    static {
        MessageRecordResult defaultInstance = new MessageRecordResult();
        DEFAULT_INSTANCE = defaultInstance;
        Codec.registerDefaultInstance(MessageRecordResult.class, defaultInstance);
    }

    /**
     * Holds 2 until the default branch first runs; afterwards it holds 0 or 1.
     */
    private byte memoizedInitialized = 2;

    private MessageRecordResult() {
    }

    // Operation codes of the message runtime, offset by one
    @Override
    protected final Object a(int method, Object arg) {
        // For example, method 1 returns the memo byte, while method 2, 8 or any other unlisted
        // code overwrites it and returns null.
        switch (method - 1) {
            case 3: {
                return new MessageRecordResult();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                };
                String info = "";
                return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MessageRecordResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return memoizedInitialized;
            }
            default: {
                memoizedInitialized = arg == null ?
                        (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    private static volatile Parser PARSER;
}
