/*
 * A message type whose fields are mostly nested messages (label, lookups, block info, two contact
 * lists and others) plus three ints, with one more field, directoryInfo, marked transient so Java
 * serialization skips it. Dispatch gives the layout, new instances, builders, the default instance
 * and a parser created once under the class lock.
 */
package unnamed;

/** A protocol message (announcement, bitField, bitField0, spamCheckResult, flags, label, feedbackInfo, spamInfo, defaultContacts, otherContacts, businessInfo, flagState). */
public final class CallerIdResponse extends Codec implements MessageLiteOrBuilder {
    public static final CallerIdResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public StringListHolder announcement;
    public int bitField;
    public int bitField0;
    public SpamCheckResult spamCheckResult;
    public int flags;
    public CallerIdLabel label;
    public AccountInfoMessage feedbackInfo;
    public CallerIdLookup spamInfo;
    public CallLogEntryList2 defaultContacts;
    public CallLogEntryList2 otherContacts;
    public SpamCheckResult businessInfo;
    public FlagState flagState;
    public CallerIdFlags callLogFlags;
    public CallerIdBlockInfo blockInfo;
    /** The number as the directory lookup formats it for display. */
    public transient DirectoryInfo directoryInfo;

    static {
        CallerIdResponse instance0 = new CallerIdResponse();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallerIdResponse.class, instance0);
    }

    /**
     * No field is set here, so each nested message field of a new instance is null and each int is
     * zero until assigned.
     */
    private CallerIdResponse() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new CallerIdResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local; only when it is null does a thread
                // take the class lock and check again, so at most one parser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CallerIdResponse.class) {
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
