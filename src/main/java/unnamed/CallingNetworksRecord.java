/*
 * Message type holding one long timestamp, with its presence tracked in bitField0. a() maps a
 * numeric code to a default instance, a new instance, a builder, message info or the shared
 * parser.
 */
package unnamed;

public final class CallingNetworksRecord extends Codec implements MessageLiteOrBuilder {
    /**
     * Volatile, and paired with the double-checked lock below, so only one parser is published
     * even when threads race on first use.
     */
    private static volatile Parser PARSER;
    public static final CallingNetworksRecord DEFAULT_INSTANCE = new CallingNetworksRecord();
    public int bitField0;
    public long timestamp;

    static {
        Codec.registerDefaultInstance(CallingNetworksRecord.class, DEFAULT_INSTANCE);
    }

    private CallingNetworksRecord() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Codes are 1-based: code 4 lands on case 3 and returns a fresh instance, and codes
        // outside 1..7 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CallingNetworksRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallingNetworksRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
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
}
