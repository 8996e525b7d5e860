/*
 * Message type with a payload object and an int version that plugs into Codec through the a
 * dispatch method; its schema names Dimensions and ActionEventMessage, and its default instance is
 * registered when the class loads.
 */
package unnamed;

public final class TypeList extends Codec
    implements MessageLiteOrBuilder
{
    public static final TypeList DEFAULT_INSTANCE = new TypeList();
    private static volatile Parser PARSER;
    public Object payload;
    public int version;

    /**
     * version starts at 0; only DEFAULT_INSTANCE and case 4 construct instances.
     */
    private TypeList()
    {
        version = 0;
    }

    @Override
    protected final Object a(int i, Object arg)
    {
        switch (i)
        {
        case 1:
            return Byte.valueOf((byte)1);

        case 3:
            // Two strings followed by the two message classes the schema refers to.
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                "", "", Dimensions.class, ActionEventMessage.class
            });

        case 4:
            return new TypeList();

        case 5:
            return new MessageBuilder(DEFAULT_INSTANCE);

        case 6:
            return DEFAULT_INSTANCE;

        case 7:
            // Lazy single parser via double-checked locking on the volatile field.
            Parser parser = PARSER;
            if (parser == null)
            {
                synchronized (TypeList.class)
                {
                    parser = PARSER;
                    if (parser == null)
                    {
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

    static 
    {
        Codec.registerDefaultInstance(TypeList.class, DEFAULT_INSTANCE);
    }
}
