/*
 * Message type with no fields; its a(int, Object) dispatch returns the registered default, new
 * empty instances, a MessageBuilder and a shared DefaultParser.
 */
package unnamed;

public final class EmptyRequest extends Codec implements MessageLiteOrBuilder {
    public static final EmptyRequest defaultInstance = new EmptyRequest();
    private static volatile Parser PARSER;

    private EmptyRequest() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Passes null for the object array, as there are no fields to list.
                return Codec.newMessageInfo(defaultInstance, "", null);
            case 3:
                return new EmptyRequest();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // A volatile read copied to a local, then rechecked under the class lock, so the
                // parser is built once and later calls skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest.class) {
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
        Codec.registerDefaultInstance(EmptyRequest.class, defaultInstance);
    }
}
