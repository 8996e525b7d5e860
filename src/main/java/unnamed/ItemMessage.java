/*
 * Defines a message with presence bits, an int field checked by ZeroToTwoStateValidator and a
 * string. One dispatch method serves the Codec machinery with its schema, new instances, builders,
 * the default and a shared parser.
 */
package unnamed;

public final class ItemMessage extends Codec implements MessageLiteOrBuilder {
    /**
     * Holds one bit per field that tracks presence. Public, so code that shares the package can
     * read and set it directly.
     */
    public int bitField0_;
    public int variant_;
    public String name_ = "";

    public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();

    static {
        Codec.registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
    }

    private ItemMessage() {
    }

    @Override
    protected final Object a(int changedField, Object param) {
        int x = changedField - 1;
        switch (x) {
            case 0:
                return (byte) 1;
            case 2:
                // The validator in the last slot lets only 0, 1 or 2 through for the field it is
                // attached to.
                java.lang.Object[] _fieldsAndFieldInfo = {
                        "",
                        "",
                        "",
                        ZeroToTwoStateValidator.INSTANCE,
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new ItemMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                Parser tmpPp = parser;
                // Re-read under the class lock so that two threads that both saw null do not each
                // build a parser.
                if (tmpPp == null) {
                    synchronized (ItemMessage.class) {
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
