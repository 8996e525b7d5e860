/*
 * Holds a contact's display data for a call: name, photo uri and id, lookup uri, and flags such as
 * business, voicemail, spam, blocked, video, rtt and conference. The default instance is built and
 * registered with Codec once, at class load. a() answers Codec's numbered requests with the field
 * layout, a fresh instance, a builder, the default instance or a lazily created parser.
 */
package unnamed;

/** A protocol message (bitField0, name, photoUri, photoId, lookupUri, isBusiness, isVoicemail, isSpam, isBlocked, isVideo, isRtt, isConference, bitField). */
public final class PhotoInfo extends Codec implements MessageLiteOrBuilder {
    public static final PhotoInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public String name;
    public String photoUri;
    public long photoId;
    public String lookupUri;
    public boolean isBusiness;
    public boolean isVoicemail;
    public boolean isSpam;
    public boolean isBlocked;
    public boolean isVideo;
    public boolean isRtt;
    public boolean isConference;
    public int bitField;

    static {
        PhotoInfo instance0 = new PhotoInfo();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(PhotoInfo.class, instance0);
    }

    /**
     * Text fields start as "" rather than null, so unset values read as empty, as in the default
     * instance.
     */
    private PhotoInfo() {
        name = "";
        photoUri = "";
        lookupUri = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Request numbers start at 1; request 2 and any number outside 1 to 7 get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The layout array has thirteen entries, as many as the declared fields.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new PhotoInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Created once on demand; the recheck under the class lock keeps racing threads
                // from storing two different parsers.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PhotoInfo.class) {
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
