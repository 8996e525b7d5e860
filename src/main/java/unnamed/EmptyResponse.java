/*
 * Fieldless message type whose default instance is registered with Codec at class load and whose
 * numbered a(int, Object) dispatch serves instances, builders, the parser and message info.
 */
package unnamed;

public final class EmptyResponse extends Codec implements MessageLiteOrBuilder {
    public static final EmptyResponse defaultInstance = new EmptyResponse();
    private static volatile Parser PARSER;

    private EmptyResponse() {
    }

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field description array is null since the type declares no fields.
                return Codec.newMessageInfo(defaultInstance, "", null);
            case 3:
                return new EmptyResponse();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // After the first parser request every call returns the cached DefaultParser from
                // the fast path without taking the class lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyResponse.class) {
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
        Codec.registerDefaultInstance(EmptyResponse.class, defaultInstance);
    }
}
