/*
 * Message type holding one demo page's title and description resource ids, a linkify flag and an
 * audio file name; bitField0 records which of these fields were set. A single default instance is
 * created and registered when the class loads. The method a(int, Object) dispatches on the
 * requested operation and returns a new instance, a MessageBuilder, the default instance, message
 * info, or a shared parser that is created lazily.
 */
package unnamed;

/** UI configuration for a {@link RevelioDemoFragment} */
public final class RevelioDemoUiConfig extends Codec implements MessageLiteOrBuilder {

    private static volatile Parser PARSER;
    public static final RevelioDemoUiConfig DEFAULT_INSTANCE;
    public String audioFileName;
    public int bitField0;
    public int titleResId;
    public int descriptionResId;
    public boolean linkifyDescription;

    static {
        RevelioDemoUiConfig containerConfig = new RevelioDemoUiConfig();
        DEFAULT_INSTANCE = containerConfig;
        Codec.registerDefaultInstance(
                RevelioDemoUiConfig.class,
                containerConfig);
    }

    private RevelioDemoUiConfig() {
        // RevelioDemoFragment checks for this empty default to decide whether a page has audio.
        this.audioFileName = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // Operations are numbered from 1, so case 0 handles operation 1. Operation 2, and any
        // value without a case, falls to the default and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] classes = {"", "", "", "", ""};
                return Codec.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        classes);
            case 3:
                return new RevelioDemoUiConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking: the volatile field lets threads skip the lock once the
                // parser is set, and the second read inside the lock keeps two threads from each
                // installing one.
                if (parser == null) {
                    synchronized (RevelioDemoUiConfig.class) {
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
