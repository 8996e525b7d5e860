/*
 * A generated message type with six string fields, each starting as an empty string. Its
 * reflective operations are served by the dispatcher a. One default instance is created and
 * registered with Codec at class load, and is passed to MessageBuilder and DefaultParser.
 */
package unnamed;

public final class SuggestionDetails extends Codec implements MessageLiteOrBuilder {
    public static final SuggestionDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField;
    public String businessName = "";
    public String businessId = "";
    public String iconUrl = "";
    public String phoneNumber = "";
    public String locationName = "";
    public String locationAddress = "";

    private SuggestionDetails() {
    }

    @Override
    protected final Object a(int v, Object o) {
        // v is shifted down by one. 1 returns the byte 1, 3 the message info, 4 a new instance, 5
        // a builder, 6 the default instance and 7 the parser. 2 and any other value give null.
        switch (v - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SuggestionDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the recheck under the class lock
                // makes racing threads share one DefaultParser.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (SuggestionDetails.class) {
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
        SuggestionDetails defaultInstance = new SuggestionDetails();
        DEFAULT_INSTANCE = defaultInstance;
        Codec.registerDefaultInstance(SuggestionDetails.class, defaultInstance);
    }
}
