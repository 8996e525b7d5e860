/*
 * Message class that holds the settings: four caller-type numbers, a flag, a reserved int with its
 * boolean, and a presence bit field. One shared DEFAULT_INSTANCE is created and registered with
 * Codec when the class loads. The dispatch method a hands out builders, new instances, field
 * metadata and the parser according to a request code.
 */
package unnamed;

public final class RevelioSettings extends Codec implements MessageLiteOrBuilder {
    public static final RevelioSettings DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation below publishes a fully built parser to other
     * threads.
     */
    private static volatile Parser PARSER;
    public int bitField0;
    public int reserved;
    public boolean hasReserved;
    public int spamCallerType;
    public int possiblyFakedCallerType;
    public int firstTimeCallerType;
    public int privateOrHiddenCallerType;
    public boolean flag;

    static {
        RevelioSettings settings = new RevelioSettings();
        DEFAULT_INSTANCE = settings;
        Codec.registerDefaultInstance(RevelioSettings.class, settings);
    }

    private RevelioSettings() {
    }

    @Override
    protected final Object a(int code, Object arg) {
        // Request codes map as follows: 1 gives the byte 1, 3 the field metadata, 4 a new empty
        // message, 5 a new builder over DEFAULT_INSTANCE, 6 DEFAULT_INSTANCE itself and 7 the
        // shared parser. Code 2 and any other code give null.
        int methodIndex = code - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            if (methodIndex != 6) {
                                return null;
                            }
                            Parser parser = PARSER;
                            if (parser == null) {
                                // Checked again under the class lock so that two racing threads
                                // create only one parser.
                                synchronized (RevelioSettings.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new RevelioSettings();
            }
            // Besides the strings, the metadata carries one RevelioAvailabilityValidator and four
            // CallerType validators, one for each of the four caller-type ints.
            Object[] fields = {"", "", RevelioAvailabilityValidator.INSTANCE, "", "", CallerType.getValidator(), "", CallerType.getValidator(), "", CallerType.getValidator(), "", CallerType.getValidator(), ""};
            return Codec.newMessageInfo(DEFAULT_INSTANCE, "",
                    fields);
        }
        return Byte.valueOf((byte) 1);
    }
}
