/*
 * Describes a message with label, tooltip, five int fields and leading and trailing icon lists to
 * Codec through the dispatch method a. Its info array supplies Codec with two message classes and
 * five validator instances; the static block registers DEFAULT_INSTANCE when the class loads.
 */
package unnamed;

public final class DisplayStyle extends Codec
implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DisplayStyle DEFAULT_INSTANCE = new DisplayStyle();
    /**
     * Public, unlike every other bits field in these message classes, so other code can read and
     * set it directly.
     */
    public int bits;
    public int kind = 0;
    public Object payload;
    public String label = "";
    public String tooltip = "";
    public int width;
    public int height;
    public int depth;
    public int limit;
    public int count;
    /**
     * Both icon lists start as the shared ProtoArrayList.EMPTY.
     */
    public ProtoList leadingIcon = ProtoArrayList.EMPTY;
    public ProtoList trailingIcon = ProtoArrayList.EMPTY;

    private DisplayStyle() {
    }

    @Override
    protected final Object a(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", "", Record.class, "", PhaseTest.instance, "", OrientationTest.instance, "", ModeTest.instance, "", LevelTest.instance, "", StateTest.instance, "", LayoutSpec.class};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new DisplayStyle();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                break;
            }
            default: {
                return null;
            }
        }
        Parser parser = PARSER;
        if (parser != null) return parser;
        // Despite its name, displayStyle holds the Class object used as the lock, not an instance.
        Class<DisplayStyle> displayStyle = DisplayStyle.class;
        synchronized (displayStyle) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        Codec.registerDefaultInstance(DisplayStyle.class, DEFAULT_INSTANCE);
    }
}
