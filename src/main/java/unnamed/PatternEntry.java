package unnamed;

public final class PatternEntry extends ProtoLists
    implements MessageLite2
{
    public static final PatternEntry DEFAULT_INSTANCE = new PatternEntry();
    private static volatile ProtoParser PARSER;
    public String name;
    public String pattern;
    public String format;
    public int type;

    private PatternEntry()
    {
        name = "";
        pattern = "";
        format = "";
    }

    @Override
    protected final Object dispatch(int i, Object arg)
    {
        switch (i)
        {
        case 1:
            return Byte.valueOf((byte)1);

        case 3:
            Object infoObjects[] = new Object[4];
            infoObjects[0] = "";
            infoObjects[1] = "";
            infoObjects[2] = "";
            infoObjects[3] = "";
            return ProtoLists.newMessageInfo(DEFAULT_INSTANCE, "", infoObjects);

        case 4:
            return new PatternEntry();

        case 5:
            return new MessageBuilder(DEFAULT_INSTANCE);

        case 6:
            return DEFAULT_INSTANCE;

        case 7:
            ProtoParser parser = PARSER;
            if (parser == null)
            {
                synchronized (PatternEntry.class)
                {
                    parser = PARSER;
                    if (parser == null)
                    {
                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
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
        ProtoLists.registerDefaultInstance(PatternEntry.class, DEFAULT_INSTANCE);
    }
}
