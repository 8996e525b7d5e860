/*
 * Defines a message with presence bits, a string key and a 64-bit timestamp. Its dispatch method
 * serves the Codec machinery with the schema, instances, builders, the default and a lazily made
 * parser.
 */
package unnamed;

public final class TimingMessage extends Codec implements MessageLiteOrBuilder {
    private int bitField0_;
    public String key_ = "";
    /**
     * A long, so values beyond the int range fit without overflow; it starts at 0.
     */
    public long timestamp_;

    public static final TimingMessage DEFAULT_INSTANCE = new TimingMessage();

    static {
        Codec.registerDefaultInstance(TimingMessage.class, DEFAULT_INSTANCE);
    }

    private TimingMessage() {
    }

    @Override
    protected final Object a(int changedField, Object param) {
        // x 1 and any value outside 0 to 6 return null rather than throwing, so a caller must
        // handle null.
        int x = changedField - 1;
        switch (x) {
            case 0:
                return (byte) 1;
            case 2:
                java.lang.Object[] _fieldsAndFieldInfo = {
                        "",
                        "",
                        "",
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", _fieldsAndFieldInfo);
            case 3:
                return new TimingMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                // The second null check under the lock stops two threads that both saw null from
                // creating two parsers.
                Parser tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (TimingMessage.class) {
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
