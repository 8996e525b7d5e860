/*
 * Message type with string, integer and repeated fields that plugs into Codec through the a
 * dispatch method; its schema refers to StringEntry, PatternEntry and PatternOptions and to a list
 * verifier, and its default instance is registered when the class loads.
 */
package unnamed;

public final class NumberFormatEntry extends Codec
    implements MessageLiteOrBuilder
{
    public static final NumberFormatEntry DEFAULT_INSTANCE = new NumberFormatEntry();
    private static volatile Parser PARSER;
    public Object payload;
    public int index;
    public int count;
    public String leadingDigits;
    public String nationalPrefix;
    public String carrierCode;
    public ProtoList rules;
    public int flags;

    /**
     * Starts every string at empty and rules at the shared empty list; only DEFAULT_INSTANCE and
     * case 4 call it.
     */
    private NumberFormatEntry()
    {
        count = 0;
        leadingDigits = "";
        nationalPrefix = "";
        carrierCode = "";
        rules = ProtoArrayList.EMPTY;
    }

    @Override
    protected final Object a(int i, Object arg)
    {
        // Codes 1 and 3 through 7 each return a fixed object; any other code returns null.
        switch (i)
        {
        case 1:
            return Byte.valueOf((byte)1);

        case 3:
            // Twelve entries: plain strings mixed with the verifier object and three message
            // classes, in the order newMessageInfo is given them.
            Object infoObjects[] = new Object[12];
            infoObjects[0] = "";
            infoObjects[1] = "";
            infoObjects[2] = "";
            infoObjects[3] = "";
            infoObjects[4] = "";
            infoObjects[5] = "";
            infoObjects[6] = ListVerifiers.VERIFIER;
            infoObjects[7] = "";
            infoObjects[8] = "";
            infoObjects[9] = StringEntry.class;
            infoObjects[10] = PatternEntry.class;
            infoObjects[11] = PatternOptions.class;
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "", infoObjects);

        case 4:
            return new NumberFormatEntry();

        case 5:
            return new MessageBuilder(DEFAULT_INSTANCE);

        case 6:
            return DEFAULT_INSTANCE;

        // Double-checked locking: the second read inside the class lock stops two threads from
        // each creating a parser.
        case 7:
            Parser parser = PARSER;
            if (parser == null)
            {
                synchronized (NumberFormatEntry.class)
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
        Codec.registerDefaultInstance(NumberFormatEntry.class, DEFAULT_INSTANCE);
    }
}
