/*
 * A generated message type holding a list of entries that starts as the shared
 * ProtoArrayList.EMPTY. Its dispatcher a follows the same scheme as SuggestionDetails. Its message
 * info carries SuggestionDetails.class, which links the entries to that type.
 */
package unnamed;

public final class SuggestionEntries extends Codec implements MessageLiteOrBuilder {
    public static final SuggestionEntries DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ProtoList entries = ProtoArrayList.EMPTY;

    private SuggestionEntries() {
    }

    @Override
    protected final Object a(int v, Object o) {
        switch (v - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = SuggestionDetails.class;
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SuggestionEntries();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked locking as SuggestionDetails: the recheck under the class
                // lock leaves one DefaultParser even when threads race.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (SuggestionEntries.class) {
                    Parser parser2 = PARSER;
                    if (parser2 == null) {
                        parser2 = new DefaultParser(DEFAULT_INSTANCE);
                        PARSER = parser2;
                    }
                    parser = parser2;
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set before a can return it or hand it to
        // MessageBuilder or DefaultParser.
        SuggestionEntries defaultInstance = new SuggestionEntries();
        DEFAULT_INSTANCE = defaultInstance;
        Codec.registerDefaultInstance(SuggestionEntries.class, defaultInstance);
    }
}
