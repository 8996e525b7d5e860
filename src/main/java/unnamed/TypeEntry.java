/*
 * Message type with an int id and a Timestamp that plugs into Codec through the a dispatch method
 * and registers its default instance when the class loads.
 */
package unnamed;

public final class TypeEntry extends Codec
    implements MessageLiteOrBuilder
{
    public static final TypeEntry DEFAULT_INSTANCE = new TypeEntry();
    private static volatile Parser PARSER;
    public int id;
    public Timestamp details;

    private TypeEntry()
    {
    }

    /**
     * Dispatch by code: 4 makes a new instance, 5 a builder, 6 the default, 7 the shared parser, 1
     * a byte of 1, 3 the schema; other codes give null.
     */
    @Override
    protected final Object a(int i, Object arg)
    {
        switch (i)
        {
        case 1:
            return Byte.valueOf((byte)1);

        case 3:
            // Two schema entries, one per field.
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                "", ""
            });

        case 4:
            return new TypeEntry();

        case 5:
            return new MessageBuilder(DEFAULT_INSTANCE);

        case 6:
            return DEFAULT_INSTANCE;

        case 7:
            // Parser built once on first request, rechecked under the class lock.
            Parser parser = PARSER;
            if (parser == null)
            {
                synchronized (TypeEntry.class)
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
        Codec.registerDefaultInstance(TypeEntry.class, DEFAULT_INSTANCE);
    }
}
