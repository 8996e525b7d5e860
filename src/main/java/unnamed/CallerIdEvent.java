/*
 * A message type with fourteen fields: six ints (one a bit field), seven strings and a timestamp
 * message. Dispatch hands out the layout, new instances, builders over the default instance, the
 * default instance itself and a parser made once and shared.
 */
package unnamed;

/** A protocol message (bitField0, phoneNumber, callerId, entryPoint, timestamp, variant, feedbackType, simCountryIso, networkCountryIso, callerIdSource, sourceType, durationBucket, appVersionName, languageTag). */
public final class CallerIdEvent extends Codec implements MessageLiteOrBuilder {
    public static final CallerIdEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public String phoneNumber;
    public String callerId;
    public int entryPoint;
    public RoundedTimestamp timestamp;
    public String variant;
    public int feedbackType;
    public String simCountryIso;
    public String networkCountryIso;
    public int callerIdSource;
    public int sourceType;
    public int durationBucket;
    public String appVersionName;
    public String languageTag;

    static {
        CallerIdEvent instance0 = new CallerIdEvent();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(CallerIdEvent.class, instance0);
    }

    /**
     * Every string field starts empty rather than null, so readers of a fresh or default instance
     * get empty text; the timestamp has no initializer and stays null until set.
     */
    private CallerIdEvent() {
        phoneNumber = "";
        callerId = "";
        variant = "";
        simCountryIso = "";
        networkCountryIso = "";
        appVersionName = "";
        languageTag = "";
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The layout array has fourteen entries, the same count as the declared fields.
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new CallerIdEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The unlocked check lets calls after the first return the parser without taking
                // the class lock; the recheck inside stops two racing threads from each creating
                // one.
                if (parser == null) {
                    synchronized (CallerIdEvent.class) {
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
