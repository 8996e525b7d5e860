/*
 * Holds a call's details as a message class whose shared default instance is built once when the
 * class loads and is registered with Codec. All of its behavior goes through a, which is called
 * with a method code; the code minus one picks the case. For example, code 7 gives case 6 and
 * returns the parser, and code 4 gives case 3 and returns a fresh empty message. The parser is
 * created lazily and kept in a volatile static field that every caller shares.
 */
package unnamed;

/** A protocol message (bitField0, hasTranscript, hasAudio, flags, name, number, label, timestamp, callerInfo, isContact, voicemail, isLocal, spamVerified, cancelled, ready, conference, isSpam, isVoicemail, displayName, formattedNumber, isDeleted, shouldShowCallerName, isVideoCall, isRttCall, isBusiness, photoUri, lastUpdated, contactUri, circleBorder, image, bitField, isSpeakerphoneOn, isMuted, isConference, isSplitActive). */
public final class CallDetailsProto extends Codec implements MessageLiteOrBuilder {
    public static final CallDetailsProto DEFAULT_INSTANCE;
    public static final CallDetailsProto defaultInstance;
    private static volatile Parser PARSER;
    public int bitField0;
    public boolean hasTranscript;
    public boolean hasAudio;
    public int flags;
    public String name;
    public String number;
    public String label;
    public long timestamp;
    public String callerInfo;
    public boolean isContact;
    public boolean voicemail;
    public boolean isLocal;
    public boolean spamVerified;
    public boolean cancelled;
    public boolean ready;
    public boolean conference;
    public boolean isSpam;
    public boolean isVoicemail;
    public String displayName;
    public String formattedNumber;
    public boolean isDeleted;
    public boolean shouldShowCallerName;
    public boolean isVideoCall;
    public boolean isRttCall;
    public boolean isBusiness;
    public String photoUri;
    public long lastUpdated;
    public String contactUri;
    public boolean circleBorder;
    public String image;
    public int bitField;
    public boolean isSpeakerphoneOn;
    public boolean isMuted;
    public boolean isConference;
    public boolean isSplitActive;

    static {
        // Both default fields point at this same object, so either can be used.
        CallDetailsProto instance0 = new CallDetailsProto();
        DEFAULT_INSTANCE = instance0;
        defaultInstance = instance0;
        Codec.registerDefaultInstance(CallDetailsProto.class, instance0);
    }

    /**
     * String fields start empty rather than null. Number and boolean fields keep Java's zero and
     * false.
     */
    private CallDetailsProto() {
        name = "";
        number = "";
        label = "";
        callerInfo = "";
        displayName = "";
        formattedNumber = "";
        photoUri = "";
        contactUri = "";
        image = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // A code of 2, or any code outside 1 to 7, matches no case and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new CallDetailsProto();
            case 4:
                // The builder starts from the shared default instance rather than from a fresh
                // message.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // This is double-checked locking. The unsynchronized read skips the lock once a
                // parser exists, and the second read under the class lock keeps two threads from
                // each creating one.
                if (parser == null) {
                    synchronized (CallDetailsProto.class) {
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
