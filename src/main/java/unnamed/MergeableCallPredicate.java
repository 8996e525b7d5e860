/*
 * Second stage of loadSpecs. Given the stored flag, it returns true only when the flag is true and
 * the current call exists and reports isCancelled. A null current call gives false.
 */
package unnamed;

final class MergeableCallPredicate implements Function {
    static final Function INSTANCE = new MergeableCallPredicate();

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
