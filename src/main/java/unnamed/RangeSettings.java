/*
 * Fieldless message type handled by Codec through the a dispatch method; the default instance is
 * registered at class load.
 */
package unnamed;

public final class RangeSettings extends Codec
    implements MessageLiteOrBuilder
{
    public static final RangeSettings DEFAULT_INSTANCE = new RangeSettings();
    private static volatile Parser PARSER;

    private RangeSettings()
    {
    }

    @Override
    protected final Object a(int i, Object arg)
    {
        // Codes 1 and 3 to 7 return fixed objects; any other code returns null.
        switch (i)
        {
        case 1:
            return Byte.valueOf((byte)1);

        case 3:
            // Null object array because the type declares no fields.
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);

        case 4:
            return new RangeSettings();

        case 5:
            return new MessageBuilder(DEFAULT_INSTANCE);

        case 6:
            return DEFAULT_INSTANCE;

        case 7:
            // Parser is made once on demand; volatile plus the locked recheck make concurrent
            // first calls share it.
            Parser parser = PARSER;
            if (parser == null)
            {
                synchronized (RangeSettings.class)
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
        Codec.registerDefaultInstance(RangeSettings.class, DEFAULT_INSTANCE);
    }
}
