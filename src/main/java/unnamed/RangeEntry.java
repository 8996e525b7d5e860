package unnamed;

public final class RangeEntry extends ProtoLists
    implements MessageLite2
{
    public static final RangeEntry DEFAULT_INSTANCE = new RangeEntry();
    private static volatile ProtoParser PARSER;
    public int kind;
    public int maxLength;
    public int minLength;
    public StringEntry header;

    private RangeEntry()
    {
    }

    @Override
    protected final Object dispatch(int i, Object arg)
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
            return ProtoLists.newMessageInfo(DEFAULT_INSTANCE, "", infoObjects);

        case 4:
            return new RangeEntry();

        case 5:
            return new MessageBuilder(DEFAULT_INSTANCE);

        case 6:
            return DEFAULT_INSTANCE;

        case 7:
            ProtoParser parser = PARSER;
            if (parser == null)
            {
                synchronized (RangeEntry.class)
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
        ProtoLists.registerDefaultInstance(RangeEntry.class, DEFAULT_INSTANCE);
    }
}
