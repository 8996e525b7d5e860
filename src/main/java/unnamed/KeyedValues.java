/*
 * Message class with three long timestamps, a string key, a list of values and a string label, and
 * its message info array has six entries. Its a(kind, arg) switch returns a new instance for kind
 * 4, a builder for 5, the default instance for 6, a lazily made parser for 7, and null for any
 * kind it does not list.
 */
package unnamed;

public final class KeyedValues extends Codec implements MessageLiteOrBuilder {
    private volatile static Parser parser = null;
    public static final KeyedValues defaultInstance = new KeyedValues();
    public long startTime;
    public long endTime;
    public long updatedTime;
    public String key = "";
    /**
     * values starts as the shared EMPTY list, so a fresh message does not hold null there.
     */
    public ProtoList values = ProtoArrayList.EMPTY;
    public String label = "";

    static {
        Codec.registerDefaultInstance(KeyedValues.class, defaultInstance);
    }

    private KeyedValues() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {"", "", "", "", "", ""};
                return Codec.newMessageInfo(defaultInstance, "", messageInfo);
            }
            case 4:
                return new KeyedValues();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                Parser parser = KeyedValues.parser;
                if (parser == null) {
                    synchronized (KeyedValues.class) {
                        parser = KeyedValues.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            KeyedValues.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
