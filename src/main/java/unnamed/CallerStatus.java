/*
 * A protocol message of a business caller's details, such as its numbers, names, logo and photo,
 * call reason, two detail texts, a send time and a list of rich call data. One default instance is
 * created and registered with Codec when the class loads. Codec then makes new messages, builders
 * and the parser through the dispatch method a.
 */
package unnamed;

/** A protocol message: the verified status of a business caller. */
public final class CallerStatus extends Codec implements MessageLiteOrBuilder {
    public static final CallerStatus DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String phoneNumber;
    public String logoUrl;
    public String senderId;
    public long sentTimeMicros;
    public String msisdn;
    public String businessName;
    public String checkCode;
    public String campaignId;
    public String callReason;
    public String photoUri;
    public String displayName;
    public String businessId;
    public String primaryDetail;
    public String secondaryDetail;
    /** The rich call data entries. */
    public ProtoList richCallData = ProtoArrayList.EMPTY;

    static {
        CallerStatus instance0 = new CallerStatus();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallerStatus.class, instance0);
    }

    /**
     * A new message has no null strings: each string field starts empty, sentTimeMicros stays 0
     * and richCallData keeps the shared empty list.
     */
    private CallerStatus() {
        phoneNumber = "";
        logoUrl = "";
        businessName = "";
        callReason = "";
        photoUri = "";
        displayName = "";
        senderId = "";
        msisdn = "";
        checkCode = "";
        campaignId = "";
        businessId = "";
        primaryDetail = "";
        secondaryDetail = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // With the offset of one, code 1 returns the byte 1, 3 the message info, 4 a new message,
        // 5 a builder, 6 the default and 7 the parser; 2 and unknown codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new CallerStatus();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and read again inside the class lock, so threads that race
                // here still share the one parser that gets stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallerStatus.class) {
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
