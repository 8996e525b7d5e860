/*
 * Message class with two boolean settings, a bit field that records which of them are present, one
 * shared default instance and a lazily created parser. Its overridden dispatch method a returns a
 * per-operation object chosen by an integer code.
 */
package unnamed;

public final class FlipToSilenceSettings extends Codec implements MessageLiteOrBuilder {

    public static final FlipToSilenceSettings defaultInstance;
    private static volatile Parser parser;

    /**
     * Bit 1 marks flipToSilence as set and bit 2 marks callerIdAnnouncement, as the two setter
     * functions write them.
     */
    public int bitField0;
    public boolean flipToSilence;
    public boolean callerIdAnnouncement;

    private FlipToSilenceSettings() {
    }

    static {
        // The default instance is made once during class initialization and registered against
        // this class.
        FlipToSilenceSettings flipToSilenceSettings = new FlipToSilenceSettings();
        defaultInstance = flipToSilenceSettings;
        registerDefaultInstance(FlipToSilenceSettings.class, flipToSilenceSettings);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        Parser parser2;
        // Codes are shifted down by one, so methodToInvoke 5 reaches case 4 and returns a new
        // MessageBuilder; code 2 and any code outside 1 to 7 fall through to default and return
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new FlipToSilenceSettings();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the parser using double-checked locking.
                Parser parser3 = parser;
                if (parser3 == null) {
                    synchronized (FlipToSilenceSettings.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            DefaultParser defaultParser =
                                    new DefaultParser(defaultInstance);
                            parser = defaultParser;
                            parser2 = defaultParser;
                        }
                    }
                    parser3 = parser2;
                }
                return parser3;
            default:
                return null;
        }
    }
}
