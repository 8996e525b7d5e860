/*
 * Message holding one repeated list, items, that starts as ProtoArrayList.EMPTY; its dispatcher
 * answers runtime requests for instances, builders, the default, the schema and a lazily built
 * parser.
 */
package unnamed;

public final class StringListHolder extends Codec implements MessageLiteOrBuilder {
    public static final StringListHolder DEFAULT_INSTANCE;
    
    private static volatile Parser PARSER;
    
    public ProtoList items = ProtoArrayList.EMPTY;
    
    static {
        // Registered with Codec at class load, so DEFAULT_INSTANCE is set before any dispatcher
        // call.
        StringListHolder instance = new StringListHolder();
        DEFAULT_INSTANCE = instance;
        Codec.registerDefaultInstance(StringListHolder.class, instance);
    }
    
    private StringListHolder() { }
    
    @Override
    protected final Object a(int methodToInvoke, Object arg2) {
        // Codes shift down by one: 1 gives byte 1, 3 the schema, 4 a new instance, 5 a builder, 6
        // the default, 7 the parser; 2 and others give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{""};
                String info = "";
                return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new StringListHolder();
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
                    targetClass = StringListHolder.class;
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
