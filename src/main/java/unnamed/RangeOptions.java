/*
 * Fieldless message type plugged into Codec through the a dispatch method, with its default
 * instance registered when the class loads.
 */
package unnamed;

public final class RangeOptions extends Codec
    implements MessageLiteOrBuilder
{
    public static final RangeOptions DEFAULT_INSTANCE = new RangeOptions();
    private static volatile Parser PARSER;

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and case 4.
     */
    private RangeOptions()
    {
    }

    @Override
    protected final Object a(int i, Object arg)
    {
        switch (i)
        {
        case 1:
            return Byte.valueOf((byte)1);

        // No schema entries, so null is passed as the object array.
        case 3:
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);

        case 4:
            return new RangeOptions();

        case 5:
            return new MessageBuilder(DEFAULT_INSTANCE);

        case 6:
            return DEFAULT_INSTANCE;

        case 7:
            // Double-checked creation: the recheck under the class lock ensures a single parser.
            Parser parser = PARSER;
            if (parser == null)
            {
                synchronized (RangeOptions.class)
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
        Codec.registerDefaultInstance(RangeOptions.class, DEFAULT_INSTANCE);
    }
}
