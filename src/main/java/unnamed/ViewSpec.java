/*
 * Describes a view message with id, visibility, tag, seven PointMessage fields, a Record style,
 * two text lists, title, subtitle, color and opacity to Codec through the dispatch method a. Its
 * info array passes TertiaryNonZeroPredicate and lists LayoutSpec twice; the static block
 * registers DEFAULT_INSTANCE.
 */
package unnamed;

public final class ViewSpec extends Codec
implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ViewSpec DEFAULT_INSTANCE = new ViewSpec();
    public int id;
    public int visibility = 0;
    public Object tag;
    public PointMessage padding;
    public PointMessage margin;
    public PointMessage rotation;
    public PointMessage alignment;
    public PointMessage translation;
    public PointMessage scale;
    public PointMessage border;
    public Record style;
    /**
     * Both text lists start as the shared ProtoArrayList.EMPTY.
     */
    public ProtoList leadingText = ProtoArrayList.EMPTY;
    public ProtoList trailingText = ProtoArrayList.EMPTY;
    public String title = "";
    public String subtitle = "";
    public int color;
    /**
     * Unlike the other numeric fields, starts at 1.0f instead of 0 in every new instance.
     */
    public float opacity = 1.0f;

    private ViewSpec() {
    }

    @Override
    protected final Object a(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                object = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", TertiaryNonZeroPredicate.INSTANCE, "", "", LayoutSpec.class, "", LayoutSpec.class};
                return Codec.newMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 3: {
                return new ViewSpec();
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
        // Double-checked locking on ViewSpec.class; the volatile PARSER makes the built parser
        // visible to threads that skip the lock.
        Parser parser = PARSER;
        if (parser != null) return parser;
        object = ViewSpec.class;
        synchronized (object) {
            parser = PARSER;
            if (parser != null) return parser;
            PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
        }
        return parser;
    }

    static {
        Codec.registerDefaultInstance(ViewSpec.class, DEFAULT_INSTANCE);
    }
}
