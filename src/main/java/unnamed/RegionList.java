package unnamed;

public final class RegionList extends ProtoLists
    implements MessageLite2
{
    public static final RegionList DEFAULT_INSTANCE = new RegionList();
    private static volatile ProtoParser PARSER;
    public ProtoList2 regions;

    private RegionList()
    {
        regions = ByteStrings2.EMPTY;
    }

    @Override
    protected final Object dispatch(int i, Object arg)
    {
        switch (i)
        {
        case 1:
            return Byte.valueOf((byte)1);

        case 3:
            return ProtoLists.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                ""
            });

        case 4:
            return new RegionList();

        case 5:
            return new MessageBuilder(DEFAULT_INSTANCE);

        case 6:
            return DEFAULT_INSTANCE;

        case 7:
            ProtoParser parser = PARSER;
            if (parser == null)
            {
                synchronized (RegionList.class)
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
        ProtoLists.registerDefaultInstance(RegionList.class, DEFAULT_INSTANCE);
    }
}
