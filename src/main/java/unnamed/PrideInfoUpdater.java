package unnamed;

final class PrideInfoUpdater implements rvx {
    private final Boolean enabled;

    public PrideInfoUpdater(Boolean bool) {
        this.enabled = bool;
    }

    @Override
    public final Object a(Object obj) {
        Boolean bool = this.enabled;
        PrideInfo prideInfo = (PrideInfo) obj;
        tos messageBuilder = (tos) prideInfo.I(5);
        messageBuilder.t(prideInfo);
        boolean z = !bool.booleanValue();
        if (messageBuilder.c) {
            messageBuilder.l();
            messageBuilder.c = false;
        }
        PrideInfo prideInfo2 = (PrideInfo) messageBuilder.b;
        PrideInfo prideInfo3 = PrideInfo.DEFAULT_INSTANCE;
        prideInfo2.bitField0 |= 1;
        prideInfo2.enabled = z;
        return (PrideInfo) messageBuilder.r();
    }
}
