/*
 * Defines a message with no fields. Its dispatch method still gives the Codec machinery a schema,
 * new instances, builders, the registered default and a shared parser that is built lazily.
 */
package unnamed;

public final class EmptyMessage3 extends Codec implements MessageLiteOrBuilder {

    public static final EmptyMessage3 DEFAULT_INSTANCE = new EmptyMessage3();

    static {
        Codec.registerDefaultInstance(EmptyMessage3.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage3() {
    }

    @Override
    protected final Object a(int changedField, Object param) {
        int x = changedField - 1;
        switch (x) {
            case 0:
                return (byte) 1;
            case 2:
                // With no fields there is nothing to describe, so null is passed in place of a
                // field array.
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyMessage3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                // Double-checked locking on the volatile field. Threads that arrive after the
                // first creation skip the lock, and the check inside the lock keeps the parser
                // unique.
                Parser tmpPp = parser;
                if (tmpPp == null) {
                    synchronized (EmptyMessage3.class) {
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
