/*
 * Models a protocol message that has no fields. At class load one default instance is made and
 * registered with Codec; a() then serves Codec's numbered requests by handing out message info,
 * new instances, builders, the default instance, or a parser created lazily and kept for every
 * later call.
 */
package unnamed;

/** A protocol message with no fields that the app reads. */
public final class ItemContent extends Codec implements MessageLiteOrBuilder {
    public static final ItemContent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        ItemContent instance0 = new ItemContent();
        DEFAULT_INSTANCE = instance0;
        Codec.registerDefaultInstance(ItemContent.class, instance0);
    }

    private ItemContent() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Subtracting one maps request 1 to case 0; request 2 has no case and falls through to
        // default, which returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ItemContent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Locks only when no parser exists yet, and rereads PARSER inside so a thread
                    // that lost the race reuses the parser stored by the winner.
                    synchronized (ItemContent.class) {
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
