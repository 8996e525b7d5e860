package unnamed;

public final class DisplayStyle extends ProtoLists
implements MessageLite2 {
    private static volatile Parser PARSER;
    public static final DisplayStyle DEFAULT_INSTANCE = new DisplayStyle();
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
    public ProtoList2 leadingIcon = ByteStrings2.EMPTY;
    public ProtoList2 trailingIcon = ByteStrings2.EMPTY;

    private DisplayStyle() {
    }

    @Override
    protected final Object dynamicMethod(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", "", Record.class, "", PhaseTest.instance, "", OrientationTest.instance, "", ModeTest.instance, "", LevelTest.instance, "", StateTest.instance, "", LayoutSpec.class};
                return ProtoLists.newMessageInfo(DEFAULT_INSTANCE, "", objects);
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
        Class<DisplayStyle> displayStyle = DisplayStyle.class;
        synchronized (displayStyle) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        ProtoLists.registerDefaultInstance(DisplayStyle.class, DEFAULT_INSTANCE);
    }
}
