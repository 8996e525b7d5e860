/*
 * Holds one message's fields: a subscription id, a display number, and rtt, voicemail and feedback
 * flags. The static block builds the shared default instance and registers it with Codec when the
 * class loads. From then on, a() answers Codec's numbered requests with the field layout, a fresh
 * instance, a builder, that default instance or a parser.
 */
package unnamed;

/** A protocol message (hasRtt, subscriptionId, hasVoicemail, hasFeedback, displayNumber). */
public final class PhoneNumberInfo extends Codec implements MessageLiteOrBuilder {
    public static final PhoneNumberInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public boolean hasRtt;
    public int subscriptionId;
    public boolean hasVoicemail;
    public boolean hasFeedback;
    /**
     * Starts as "" rather than null, so an unset number reads as empty.
     */
    public String displayNumber = "";

    static {
        PhoneNumberInfo instance0 = new PhoneNumberInfo();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(PhoneNumberInfo.class, instance0);
    }

    private PhoneNumberInfo() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Requests are numbered from 1, so case 0 is request 1; request 2 and any number outside 1
        // to 7 reach default and get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3:
                return new PhoneNumberInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked creation: once set, the volatile read skips the lock, and the
                // second read under the class lock stops two threads from each storing a parser.
                if (parser == null) {
                    synchronized (PhoneNumberInfo.class) {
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
