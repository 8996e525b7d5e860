package unnamed;

final class MergeableCallPredicate implements Function2 {
    static final Function2 INSTANCE = new MergeableCallPredicate();

    private MergeableCallPredicate() {
    }

    @Override
    public final Object apply(Object obj) {
        boolean booleanValue = ((Boolean)obj).booleanValue();
        DialerCall dialerCall = CallList.getInstance().getCurrentCall();
        if (booleanValue && dialerCall != null && dialerCall.isCancelled()) {
            return true;
        }
        return false;
    }
}
