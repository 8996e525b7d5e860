/*
 * Message type with three string fields and an int type that plugs into Codec through the a
 * dispatch method and registers its default instance when the class loads.
 */
package unnamed;

public final class PatternEntry extends Codec
    implements MessageLiteOrBuilder
{
    public static final PatternEntry DEFAULT_INSTANCE = new PatternEntry();
    private static volatile Parser PARSER;
    public String name;
    public String pattern;
    public String format;
    public int type;

    /**
     * Strings start empty rather than null; instances come only from DEFAULT_INSTANCE and case 4.
     */
    private PatternEntry()
    {
        name = "";
        pattern = "";
        format = "";
    }

    @Override
    protected final Object a(int i, Object arg)
    {
        switch (i)
        {
        case 1:
            return Byte.valueOf((byte)1);

        // Four string schema entries describe the fields for newMessageInfo.
        case 3:
            Object infoObjects[] = new Object[4];
            infoObjects[0] = "";
            infoObjects[1] = "";
            infoObjects[2] = "";
            infoObjects[3] = "";
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", infoObjects);

        case 4:
            return new PatternEntry();

        case 5:
            return new MessageBuilder(DEFAULT_INSTANCE);

        case 6:
            return DEFAULT_INSTANCE;

        // The parser is built lazily once, guarded by a second check under the class lock.
        case 7:
            Parser parser = PARSER;
            if (parser == null)
            {
                synchronized (PatternEntry.class)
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
        Codec.registerDefaultInstance(PatternEntry.class, DEFAULT_INSTANCE);
    }
}
