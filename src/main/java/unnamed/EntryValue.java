/*
 * Message class with an Object value and an int kind that starts at 0. Its message info lists
 * IdList and PairMessage as the message classes it refers to. The a(kind, arg) switch serves the
 * same request kinds as the other message classes here and returns null for any kind it does not
 * handle.
 */
package unnamed;

public final class EntryValue extends Codec implements MessageLiteOrBuilder {
    private volatile static Parser parser = null;
    public static final EntryValue defaultInstance = new EntryValue();
    public Object value;
    public int kind = 0;

    static {
        Codec.registerDefaultInstance(EntryValue.class, defaultInstance);
    }

    private EntryValue() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {"", "", IdList.class, PairMessage.class};
                return Codec.newMessageInfo(defaultInstance, "", messageInfo);
            }
            case 4:
                return new EntryValue();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                // The volatile field is read once and then rechecked under the class lock, so only
                // one DefaultParser is ever stored.
                Parser parser = EntryValue.parser;
                if (parser == null) {
                    synchronized (EntryValue.class) {
                        parser = EntryValue.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            EntryValue.parser = parser;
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
