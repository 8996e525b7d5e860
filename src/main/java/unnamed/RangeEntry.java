/*
 * Message type with three int fields and a nested StringEntry that plugs into Codec through the a
 * dispatch method; its schema includes a value verifier, and its default instance is registered
 * when the class loads.
 */
package unnamed;

public final class RangeEntry extends Codec
    implements MessageLiteOrBuilder
{
    public static final RangeEntry DEFAULT_INSTANCE = new RangeEntry();
    private static volatile Parser PARSER;
    public int kind;
    public int maxLength;
    public int minLength;
    public StringEntry header;

    private RangeEntry()
    {
    }

    /**
     * Answers Codec's requests by code: 1 gives byte 1, 3 the message info, 4 a fresh instance, 5
     * a builder, 6 the default instance, 7 the shared parser, anything else null.
     */
    @Override
    protected final Object a(int i, Object arg)
    {
        switch (i)
        {
        case 1:
            return Byte.valueOf((byte)1);

        case 3:
            Object infoObjects[] = new Object[5];
            infoObjects[0] = "";
            infoObjects[1] = "";
            infoObjects[2] = ValueVerifiers.VERIFIER;
            infoObjects[3] = "";
            infoObjects[4] = "";
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", infoObjects);

        case 4:
            return new RangeEntry();

        case 5:
            return new MessageBuilder(DEFAULT_INSTANCE);

        case 6:
            return DEFAULT_INSTANCE;

        // First use builds the parser; later calls return the same volatile reference.
        case 7:
            Parser parser = PARSER;
            if (parser == null)
            {
                synchronized (RangeEntry.class)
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
        Codec.registerDefaultInstance(RangeEntry.class, DEFAULT_INSTANCE);
    }
}
