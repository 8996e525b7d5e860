/*
 * Message type with ints, a key, two PointMessage times, a value slot keyed by valueCase and two
 * ProtoLists; its message info ties in KindMapper.verifier(), AxisTest.instance, ConfigDetails and
 * LayoutSpec, reached through the numbered a(int, Object) dispatch.
 */
package unnamed;

public final class Record extends Codec implements MessageLiteOrBuilder {
    public static final Record defaultInstance = new Record();
    public int id;
    public Object value;
    public int count;
    public PointMessage startTime;
    public PointMessage endTime;
    public int level_;
    public int valueCase = 0;
    public String key = "";
    /**
     * values and tags both start as the shared ProtoArrayList.EMPTY.
     */
    public ProtoList values = ProtoArrayList.EMPTY;
    public ProtoList tags = ProtoArrayList.EMPTY;
    private static volatile Parser PARSER;

    private Record() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // AxisTest.instance in the array accepts only ints that ViewHelpers.mapDirection
                // maps to nonzero, that is 0 or 1.
                return Codec.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", KindMapper.verifier(), "", "", ConfigDetails.class, "", AxisTest.instance, "", "", LayoutSpec.class});
            case 3:
                return new Record();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Only the first caller to find PARSER null under the lock builds the
                // DefaultParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Record.class) {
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
        Codec.registerDefaultInstance(Record.class, defaultInstance);
    }
}
