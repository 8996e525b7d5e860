/*
 * Message with an enabled flag, an int level and a bitField0 word; its dispatcher serves the
 * runtime's requests for instances, builders, the default, the schema and a parser.
 */
package unnamed;

public final class FlagState extends Codec implements MessageLiteOrBuilder {
    public static final FlagState DEFAULT_INSTANCE;
    
    private static volatile Parser PARSER;
    
    public boolean enabled;
    public int level;
    public int bitField0;
    
    static {
        // Made and registered at class load, so the dispatcher can return DEFAULT_INSTANCE at any
        // later time.
        FlagState instance = new FlagState();
        DEFAULT_INSTANCE = instance;
        Codec.registerDefaultInstance(FlagState.class, instance);
    }
    
    private FlagState() { }
    
    @Override
    protected final Object a(int methodToInvoke, Object arg2) {
        // Codes shift down by one: 1 gives byte 1, 3 the schema, 4 a new instance, 5 a builder, 6
        // the default, 7 the parser; 2 and any other code give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                String info = "";
                return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new FlagState();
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
                    targetClass = FlagState.class;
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
