/*
 * Message type with header, body and region code fields that plugs into Codec through the a
 * dispatch method and registers its default instance when the class loads.
 */
package unnamed;

public final class MetadataEntry extends Codec
    implements MessageLiteOrBuilder
{
    public static final MetadataEntry DEFAULT_INSTANCE = new MetadataEntry();
    /**
     * Created on the first request for code 7 and shared afterwards; volatile so the
     * double-checked lock below publishes it fully.
     */
    private static volatile Parser PARSER;
    public RangeEntry header;
    public NumberFormatEntry body;
    public String regionCode;

    private MetadataEntry()
    {
        regionCode = "";
    }

    @Override
    protected final Object a(int i, Object arg)
    {
        switch (i)
        {
        case 1:
            return Byte.valueOf((byte)1);

        // Builds the message info from the default instance, a string and three schema entries.
        case 3:
            Object infoObjects[] = new Object[3];
            infoObjects[0] = "";
            infoObjects[1] = "";
            infoObjects[2] = "";
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", infoObjects);

        case 4:
            return new MetadataEntry();

        case 5:
            return new MessageBuilder(DEFAULT_INSTANCE);

        case 6:
            return DEFAULT_INSTANCE;

        case 7:
            Parser parser = PARSER;
            if (parser == null)
            {
                synchronized (MetadataEntry.class)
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

    /**
     * Runs after DEFAULT_INSTANCE is assigned, because static initialisers execute in textual
     * order, so a non-null instance is registered.
     */
    static 
    {
        Codec.registerDefaultInstance(MetadataEntry.class, DEFAULT_INSTANCE);
    }
}
