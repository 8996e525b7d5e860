/*
 * Message type with string, count and bit fields that plugs into Codec through the a dispatch
 * method; its schema includes a syntax verifier and the RangeSettings and RangeOptions classes,
 * and the default instance is registered at class load.
 */
package unnamed;

public final class StringEntry extends Codec
    implements MessageLiteOrBuilder
{
    public static final StringEntry DEFAULT_INSTANCE = new StringEntry();
    private static volatile Parser PARSER;
    public Object payload;
    public int bitField;
    public int count;
    public String label;
    public String description;

    /**
     * label and description start empty; instances come only from DEFAULT_INSTANCE and case 4.
     */
    private StringEntry()
    {
        count = 0;
        label = "";
        description = "";
        ProtoArrayList emptyList = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int i, Object arg)
    {
        switch (i)
        {
        case 1:
            return Byte.valueOf((byte)1);

        case 3:
            // Eight entries: strings, the verifier and two message classes, passed in this order.
            Object infoObjects[] = new Object[8];
            infoObjects[0] = "";
            infoObjects[1] = "";
            infoObjects[2] = "";
            infoObjects[3] = SyntaxVerifiers.VERIFIER;
            infoObjects[4] = "";
            infoObjects[5] = "";
            infoObjects[6] = RangeSettings.class;
            infoObjects[7] = RangeOptions.class;
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", infoObjects);

        case 4:
            return new StringEntry();

        case 5:
            return new MessageBuilder(DEFAULT_INSTANCE);

        case 6:
            return DEFAULT_INSTANCE;

        case 7:
            // Double-checked lazy parser: volatile read first, then a recheck under the class
            // lock.
            Parser parser = PARSER;
            if (parser == null)
            {
                synchronized (StringEntry.class)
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
     * Runs after the instance field initialiser, so a non-null default is registered.
     */
    static 
    {
        Codec.registerDefaultInstance(StringEntry.class, DEFAULT_INSTANCE);
    }
}
