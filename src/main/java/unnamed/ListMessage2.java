/*
 * Defines a message with one repeated field of ItemMessage entries. Its dispatch method serves the
 * Codec machinery with the schema, instances, builders, the default and a lazily made parser.
 */
package unnamed;

public final class ListMessage2 extends Codec implements MessageLiteOrBuilder {
    /**
     * Begins as the shared empty list. The ItemMessage class named in the schema tells the codec
     * which element type to build.
     */
    public ProtoList raw_ = ProtoArrayList.EMPTY;

    public static final ListMessage2 DEFAULT_INSTANCE = new ListMessage2();

    static {
        Codec.registerDefaultInstance(ListMessage2.class, DEFAULT_INSTANCE);
    }

    private ListMessage2() {
    }

    @Override
    protected final Object a(int changedField, Object param) {
        // changedField 3 reaches case 2 and the schema; changedField 7 reaches case 6 and the
        // parser.
        int x = changedField - 1;
        switch (x) {
            case 0:
                return (byte) 1;
            case 2:
                java.lang.Object[] _fieldsAndFieldInfo = {
                        "",
                        ItemMessage.class,
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new ListMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                // Checked once without the lock and once with it, so the common path does not
                // synchronise.
                Parser tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (ListMessage2.class) {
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
