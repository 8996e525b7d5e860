/*
 * Message holding one description string and a bitField0 word; its dispatcher answers runtime
 * requests for instances, builders, the default, the schema and a shared parser.
 */
package unnamed;

public final class ErrorInfoMessage extends Codec implements MessageLiteOrBuilder {
    public static final ErrorInfoMessage DEFAULT_INSTANCE;
    
    private static volatile Parser PARSER;
    
    public int bitField0;
    public String description = "";
    
    static {
        // Created and registered when the class loads, so DEFAULT_INSTANCE exists before any
        // dispatcher call.
        ErrorInfoMessage instance = new ErrorInfoMessage();
        DEFAULT_INSTANCE = instance;
        Codec.registerDefaultInstance(ErrorInfoMessage.class, instance);
    }
    
    private ErrorInfoMessage() { }
    
    @Override
    protected final Object a(int methodToInvoke, Object arg2) {
        // Codes shift down by one: 1 gives byte 1, 3 the schema, 4 a new instance, 5 a builder, 6
        // the default, 7 the parser; 2 and others give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                String info = "";
                return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ErrorInfoMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    Class targetClass;
                    targetClass = ErrorInfoMessage.class;
                    synchronized (targetClass) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
