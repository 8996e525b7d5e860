/*
 * Holds one call log row's display data as a message with public fields. A default instance is
 * created and registered with Codec when the class loads. Its dispatch method a returns, by code,
 * message info, a new instance, a builder, the default instance or a shared parser, and null for
 * any other code.
 */
package unnamed;

/** A protocol message (bitField0, name, normalizedNumber, formattedNumber, formattedName, callType, numberType, contactUri, accountName, hasTranscription, isBlocked, isVoicemail, isPhoto, showCallerName, isDeleted, sourceType, count). */
public final class CallLogEntryProto extends Codec implements MessageLiteOrBuilder {
    public static final CallLogEntryProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public String name;
    public String normalizedNumber;
    public String formattedNumber;
    public String formattedName;
    public int callType;
    public int numberType;
    public String contactUri;
    public String accountName;
    public boolean hasTranscription;
    public boolean isBlocked;
    public boolean isVoicemail;
    public boolean isPhoto;
    public boolean showCallerName;
    public boolean isDeleted;
    public int sourceType;
    public int count;

    static {
        CallLogEntryProto instance0 = new CallLogEntryProto();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallLogEntryProto.class, instance0);
    }

    /**
     * String fields start empty rather than null, while numeric and boolean fields keep their zero
     * and false defaults.
     */
    private CallLogEntryProto() {
        name = "";
        normalizedNumber = "";
        formattedNumber = "";
        formattedName = "";
        contactUri = "";
        accountName = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Codes are shifted down by one before matching, so codes with no case here, such as 2,
        // fall to the default and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new CallLogEntryProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // This is a double-checked lock on the volatile field: once a parser is stored,
                // calls skip the lock, and the re-read inside it keeps two threads from each
                // publishing their own parser.
                if (parser == null) {
                    synchronized (CallLogEntryProto.class) {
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
