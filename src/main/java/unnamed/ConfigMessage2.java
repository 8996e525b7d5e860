/*
 * Message type with six int fields, a boolean, a nested ConfigInfo, two IntLists and a label
 * string, whose numbered a(int, Object) dispatch hands out the default instance, new instances, a
 * MessageBuilder, a DefaultParser and message info.
 */
package unnamed;

public final class ConfigMessage2 extends Codec implements MessageLiteOrBuilder {
    public static final ConfigMessage2 defaultInstance = new ConfigMessage2();
    public int bitField0_;
    public int type;
    public int level;
    public boolean enabled;
    public int phase;
    public int style;
    public int format;
    public ConfigInfo info;
    /**
     * Both IntLists start as the shared IntArrayList.EMPTY rather than a fresh list per instance.
     */
    public IntList extras = IntArrayList.EMPTY;
    public IntList flags = IntArrayList.EMPTY;
    public String label = "";
    private static volatile Parser PARSER;

    private ConfigMessage2() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Four non-string entries ride in the array: ConfigType.verifier() plus the
                // instances of ConfigLevels, ConfigPhases and ConfigStyles.
                return Codec.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", ConfigType.verifier(), "", ConfigLevels.instance, "", ConfigPhases.instance, "", ConfigStyles.instance, "", ""});
            case 3:
                return new ConfigMessage2();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked creation: only the thread that finds PARSER still null inside the
                // lock builds and stores the DefaultParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage2.class) {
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
        Codec.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
    }
}
