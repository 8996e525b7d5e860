/*
 * A function that copies a PrideInfo into a builder, writes the negation of the captured Boolean
 * into enabled, and builds the result.
 */
package unnamed;

final class PrideInfoUpdater implements Function {
    private final Boolean enabled;

    public PrideInfoUpdater(Boolean bool) {
        this.enabled = bool;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean bool = this.enabled;
        PrideInfo prideInfo = (PrideInfo) obj;
        MessageBuilder messageBuilder = (MessageBuilder) prideInfo.dynamicMethod(5);
        messageBuilder.mergeFrom(prideInfo);
        // The captured value is inverted, so constructing this with true stores false. A null
        // Boolean throws NullPointerException here.
        boolean z = !bool.booleanValue();
        if (messageBuilder.c) {
            messageBuilder.l();
            messageBuilder.c = false;
        }
        PrideInfo prideInfo2 = (PrideInfo) messageBuilder.b;
        PrideInfo prideInfo3 = PrideInfo.DEFAULT_INSTANCE;
        // The presence bit is set together with the value, so the written field counts as
        // explicitly set even when it is false.
        prideInfo2.bitField0 |= 1;
        prideInfo2.enabled = z;
        return (PrideInfo) messageBuilder.build();
    }
}
