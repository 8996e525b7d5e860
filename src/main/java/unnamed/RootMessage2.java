/*
 * Defines a larger message that holds presence bits, a record, two strings, one slot for
 * alternatives with a case number, two item contents, a repeated list and an int code. One
 * dispatch method gives the Codec machinery the schema for all of them, plus new instances,
 * builders, the registered default and a shared parser made lazily.
 */
package unnamed;

public final class RootMessage2 extends Codec implements MessageLiteOrBuilder {
    public int bitField0_;
    public Record metadata;
    public String title_ = "";
    public String subtitle_ = "";
    /**
     * Holds the current alternative, and varCase_ says which one it is. They start as null and 0
     * and must change together.
     */
    public Object var_;
    public int varCase_ = 0;
    public ItemContent primaryItem_;
    public ItemContent secondaryItem_;
    /**
     * Starts as the shared empty list. The codec builds its elements from the message class listed
     * at the end of the schema.
     */
    public ProtoList extras_ = ProtoArrayList.EMPTY;
    public int stateCode_;

    public static final RootMessage2 DEFAULT_INSTANCE = new RootMessage2();

    static {
        Codec.registerDefaultInstance(RootMessage2.class, DEFAULT_INSTANCE);
    }

    private RootMessage2() {
    }

    @Override
    protected final Object a(int changedField, Object param) {
        int x = changedField - 1;
        switch (x) {
            case 0:
                return (byte) 1;
            case 2:
                // Entries go in field order. The predicate and the LayoutSpec class give the codec
                // what it needs for the entries they follow.
                java.lang.Object[] _fieldsAndFieldInfo = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        NonEmptyPredicate3.INSTANCE,
                        "",
                        LayoutSpec.class,
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new RootMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                // The parser field is volatile and checked a second time under the class lock, so
                // every caller gets one shared parser.
                Parser tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (RootMessage2.class) {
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
