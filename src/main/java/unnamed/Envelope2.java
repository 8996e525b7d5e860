/*
 * Message type with a title string and a value slot read together with valueCase, whose message
 * info names PhoneRequest and Tag; everything is reached through the numbered a(int, Object)
 * dispatch.
 */
package unnamed;

public final class Envelope2 extends Codec implements MessageLiteOrBuilder {
    public static final Envelope2 defaultInstance = new Envelope2();
    public Object value;
    private int bitField0_;
    /**
     * Read together with value; both start unset, 0 and null.
     */
    public int valueCase = 0;
    public String title_ = "";
    private static volatile Parser PARSER;

    private Envelope2() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // PhoneRequest.class and Tag.class are the only class entries in the array.
                return Codec.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", PhoneRequest.class, Tag.class});
            case 3:
                return new Envelope2();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The first parser request builds a DefaultParser under the class lock; the
                // volatile field then lets later requests return it without locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope2.class) {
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
        Codec.registerDefaultInstance(Envelope2.class, defaultInstance);
    }
}
