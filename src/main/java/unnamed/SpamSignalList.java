/*
 * Message class that holds an int list, items, and a shared statusConverter that turns int numbers
 * into ResponseStatus values. Its a(kind, arg) switch serves the Codec requests like the other
 * message classes and builds the parser only on the first request.
 */
package unnamed;

public final class SpamSignalList extends Codec implements MessageLiteOrBuilder {
    private volatile static Parser parser = null;
    /**
     * Declared before defaultInstance, so the converter already exists when the default instance
     * is built and registered.
     */
    public static final ObjectConverter statusConverter = new ResponseStatusConverter();
    public static final SpamSignalList defaultInstance = new SpamSignalList();
    /**
     * items starts as the shared IntArrayList.EMPTY, so reading it on a fresh message needs no
     * null check.
     */
    public IntList items = IntArrayList.EMPTY;

    static {
        Codec.registerDefaultInstance(SpamSignalList.class, defaultInstance);
    }

    private SpamSignalList() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object a(int kind, Object arg) {
        switch (kind) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] messageInfo = {""};
                return Codec.newMessageInfo(defaultInstance, "", messageInfo);
            }
            case 4:
                return new SpamSignalList();
            case 5:
                return new MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            case 7: {
                Parser parser = SpamSignalList.parser;
                if (parser == null) {
                    synchronized (SpamSignalList.class) {
                        parser = SpamSignalList.parser;
                        if (parser == null) {
                            parser = new DefaultParser(defaultInstance);
                            SpamSignalList.parser = parser;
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
