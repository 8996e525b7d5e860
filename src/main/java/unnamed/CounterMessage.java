/*
 * Defines a message with a string and an int field whose numbers are checked by ActionType's
 * validator. One dispatch method answers the Codec machinery with the schema, new instances,
 * builders, the registered default or a shared parser.
 */
package unnamed;

public final class CounterMessage extends Codec implements MessageLiteOrBuilder {
    public String label_ = "";
    private int bitField0_;
    public int type_;

    public static final CounterMessage DEFAULT_INSTANCE = new CounterMessage();

    static {
        // Registered once, when the class loads, after DEFAULT_INSTANCE is assigned in the line
        // above.
        Codec.registerDefaultInstance(CounterMessage.class, DEFAULT_INSTANCE);
    }

    private CounterMessage() {
    }

    /**
     * x is changedField minus one. Each of 0, 2, 3, 4, 5 and 6 has its own branch. An x of 1, or
     * any value outside the switch, falls through to null.
     */
    @Override
    protected final Object a(int changedField, Object param) {
        int x = changedField - 1;
        switch (x) {
            case 0:
                return (byte) 1;
            case 2:
                // The enum validator sits in the schema between the other entries, so the codec
                // can check the numbers of the type field.
                java.lang.Object[] _fieldsAndFieldInfo = {
                        "",
                        "",
                        ActionType.internalValidator(),
                        "",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new CounterMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                // The parser is made at most once: after a volatile read, the value is checked
                // again under the class lock before one is created.
                Parser tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (CounterMessage.class) {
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
