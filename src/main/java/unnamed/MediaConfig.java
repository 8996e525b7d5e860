/*
 * Message type holding type, enabled, label, count and level, served by the dispatch method a.
 * Depending on the operation number, a returns a fresh instance, a builder, the default instance,
 * a lazily built parser, or message info. The info's object array carries ActiveCheck.INSTANCE and
 * EnabledCheck.INSTANCE among its entries. The static block creates and registers the default
 * instance with Codec at class load.
 */
package unnamed;

public final class MediaConfig extends Codec
        implements MessageLiteOrBuilder {
    private MediaConfig() {
    }

    public int type;
    public static final MediaConfig defaultInstance;

    public boolean enabled;
    public String label;
    public int count;
    public int level;
    private static volatile Parser parser;

    @Override
    protected final Object a(int methodToInvoke,
                             Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                // Entries are handed to Codec.newMessageInfo in order, with the two validator
                // instances placed between string entries; moving them changes their position in
                // that sequence.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        ActiveCheck.INSTANCE,
                        "",
                        EnabledCheck.INSTANCE,
                        "",
                };
                return Codec.newMessageInfo(defaultInstance, "", objects);
            case 4:
                return new MediaConfig();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked lazy creation: a lock-free read of the volatile field, then a
                // recheck under the class lock, so at most one DefaultParser is built and
                // published.
                Parser parser1 = parser;
                if (parser1 == null) {
                    synchronized (MediaConfig.class) {
                        parser1 = parser;
                        if (parser1 == null) {
                            parser1 =
                                    new DefaultParser(defaultInstance);
                            parser = parser1;
                        }
                    }
                }
                return parser1;
            default:
                // Operation numbers without a case, such as 2, return null; arg1 is unused in
                // every case.
                return null;
        }
    }

    static {
        // Runs once at class load, so cases 3, 5 and 6 always find a default instance.
        MediaConfig instance = new MediaConfig();
        defaultInstance = instance;
        Codec.registerDefaultInstance(MediaConfig.class, defaultInstance);
    }

    {
        // label starts as an empty string instead of null for every instance, including the
        // default; the numeric and boolean fields keep Java's zero and false.
        label = "";
    }
}
