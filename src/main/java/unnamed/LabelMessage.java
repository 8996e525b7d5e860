/*
 * Defines a message with an int and a string. Its dispatch method returns the schema, new
 * instances, a builder, the registered default or a parser that is created once.
 */
package unnamed;

public final class LabelMessage extends Codec implements MessageLiteOrBuilder {
    public int amount;
    /**
     * Initialised, not null, so the default instance always holds a string object.
     */
    public String summary = "";

    public static final LabelMessage DEFAULT_INSTANCE = new LabelMessage();

    static {
        Codec.registerDefaultInstance(LabelMessage.class, DEFAULT_INSTANCE);
    }

    private LabelMessage() {
    }

    @Override
    protected final Object a(int changedField, Object param) {
        // Shifting by one makes changedField 1 to 7 map to x 0 to 6. Only x 1 and values outside
        // that range return null.
        int x = changedField - 1;
        switch (x) {
            case 0:
                return (byte) 1;
            case 2:
                java.lang.Object[] _fieldsAndFieldInfo = {
                        "",
                        "",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new LabelMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                // The volatile field plus a second check under the lock give one parser per class,
                // shared by all threads.
                Parser tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (LabelMessage.class) {
                        tmpPp = parser;
                        if (tmpPp == null)
                            parser = tmpPp = new DefaultParser(DEFAULT_INSTANCE);
                    }
                }
                return tmpPp;
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    private static volatile Parser parser;
}
