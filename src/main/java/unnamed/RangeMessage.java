/*
 * Message with a single int count and a bitField0 word, whose schema table carries a validator;
 * the dispatcher supplies instances, builders, the default, the schema and a parser.
 */
package unnamed;

public final class RangeMessage extends Codec implements MessageLiteOrBuilder {
    public static final RangeMessage DEFAULT_INSTANCE;
    
    private static volatile Parser PARSER;
    
    public int bitField0;
    public int count;
    
    static {
        RangeMessage instance = new RangeMessage();
        DEFAULT_INSTANCE = instance;
        Codec.registerDefaultInstance(RangeMessage.class, instance);
    }
    
    private RangeMessage() { }
    
    @Override
    protected final Object a(int methodToInvoke, Object arg2) {
        // Codes shift down by one: 1 gives byte 1, 3 the schema, 4 a new instance, 5 a builder, 6
        // the default, 7 the parser; 2 and others give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // NonZeroPredicate2 is the validator in the table; it rejects values that
                // DialerComponent.getValue maps to 0.
                Object[] objects = new Object[]{"", "", NonZeroPredicate2.INSTANCE};
                String info = "";
                return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new RangeMessage();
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
                    targetClass = RangeMessage.class;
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
