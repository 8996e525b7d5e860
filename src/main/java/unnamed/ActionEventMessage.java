/*
 * Defines a message with two int fields and a list of ints, and serves the shared Codec machinery
 * through one dispatch method. That method returns the field schema, fresh instances, builders,
 * the default instance and a parser that is made lazily. The class registers its default instance
 * with Codec when it loads, so the machinery can look it up by class.
 */
package unnamed;

public final class ActionEventMessage extends Codec implements MessageLiteOrBuilder {
    public int status_;
    public int index_;
    /**
     * Starts as the shared empty IntArrayList, so a new message holds no ints until the codec
     * fills it.
     */
    public IntList label_ = IntArrayList.EMPTY;

    public static final ActionEventMessage DEFAULT_INSTANCE = new ActionEventMessage();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered here.
        Codec.registerDefaultInstance(ActionEventMessage.class, DEFAULT_INSTANCE);
    }

    private ActionEventMessage() {
    }

    /**
     * Works on x = changedField - 1. A changedField of 1 returns the byte 1, 3 returns the schema,
     * 4 a new empty message, 5 a builder over the default, 6 the default and 7 the parser. A value
     * of 2 or any other value returns null; for example, 7 gives x 6, which selects the parser.
     */
    @Override
    protected final Object a(int changedField, Object param) {
        int x = changedField - 1;
        switch (x) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema array hands the codec ActionSource's validator for the field whose
                // numbers are checked.
                java.lang.Object[] _fieldsAndFieldInfo = {
                        "",
                        "",
                        "",
                        ActionSource.internalValidator(),
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new ActionEventMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                // Double-checked locking. The volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two racing threads from each creating
                // one.
                Parser tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (ActionEventMessage.class) {
                        tmpPp = parser;
                        if (tmpPp == null)
                            parser = tmpPp = new DefaultParser(DEFAULT_INSTANCE);
                    }
                }
                return tmpPp;
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    private static volatile Parser parser;
}
