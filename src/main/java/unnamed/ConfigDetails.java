/*
 * Message type with two ints, four strings and a ProtoList of texts_; the a(int, Object) dispatch
 * supplies the registered default, new instances, a MessageBuilder, the DefaultParser and message
 * info built from defaultInstance.
 */
package unnamed;

public final class ConfigDetails extends Codec implements MessageLiteOrBuilder {
    public static final ConfigDetails defaultInstance = new ConfigDetails();
    public int level;
    public int order_;
    private int bitField0_;
    public String key = "";
    public String label = "";
    public String description = "";
    public String hint = "";
    /**
     * Starts as the shared ProtoArrayList.EMPTY, so new instances share one empty list until it is
     * replaced.
     */
    public ProtoList texts_ = ProtoArrayList.EMPTY;
    private static volatile Parser PARSER;

    private ConfigDetails() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array's only non-string entries are FlagTest.instance and DetailsText.class.
                return Codec.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", FlagTest.instance, "", DetailsText.class, ""});
            case 3:
                return new ConfigDetails();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the parser under the class lock; the recheck inside keeps a
                // second thread from replacing one already stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        Codec.registerDefaultInstance(ConfigDetails.class, defaultInstance);
    }
}
