/*
 * Message class with two ints, count and offset, and a string label. Its a(kind, arg) switch
 * serves the Codec requests: kind 1 gives the byte 1, kind 3 builds message info with three
 * entries, kind 4 a new instance, kind 5 a builder, kind 6 the default instance, and kind 7 the
 * parser, which is built on first use.
 */
package unnamed;

public final class PagedLabel extends Codec implements MessageLiteOrBuilder {
    private static volatile Parser parser = null;
    public static final PagedLabel defaultInstance = new PagedLabel();
    public int count;
    public int offset;
    public String label = "";

    static {
        // This block runs after defaultInstance is assigned because that field is declared above
        // it, so the registered instance is never null.
        Codec.registerDefaultInstance(PagedLabel.class, defaultInstance);
    }

    private PagedLabel() {
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {"", "", ""};
                return Codec.newMessageInfo(defaultInstance, "", messageInfo);
            }
            case 4:
                return new PagedLabel();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                Parser parser = PagedLabel.parser;
                if (parser == null) {
                    synchronized (PagedLabel.class) {
                        parser = PagedLabel.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            PagedLabel.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
