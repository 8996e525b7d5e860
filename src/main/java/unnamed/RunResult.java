/*
 * Message with two int fields, status and bitField0, both starting at 0. Its only instance made at
 * class load is the default one, registered with Codec, and the operation hook returns that
 * instance, fresh copies, builders or one lazily made parser.
 */
package unnamed;

/** A protocol message (status, bitField0). */
public final class RunResult extends Codec implements MessageLiteOrBuilder {
    public static final RunResult DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int status;
    public int bitField0;

    static {
        RunResult instance0 = new RunResult();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(RunResult.class, instance0);
    }

    private RunResult() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Operation number minus one selects the case, so 2 and every number outside 1 and 3 to 7
        // fall through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new RunResult();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy avoids a second volatile read, and the check under the class lock
                // stops two threads from each making a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RunResult.class) {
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
