/*
 * Async step that, given a Boolean, asks the PromoManager's intent builder for an intent for one
 * promotion and account. The promotion and account are captured at construction. apply unboxes its
 * input, so a null input throws a NullPointerException and a non-Boolean throws a
 * ClassCastException.
 */
package unnamed;

final class ConditionalIntentFunction implements AsyncFunction {
    private final PromoManager client;
    private final Promotion request;
    private final AccountInfo accountInfo;

    public ConditionalIntentFunction(PromoManager promoManager, Promotion promotion, AccountInfo info) {
        this.client = promoManager;
        this.request = promotion;
        this.accountInfo = info;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        PromoManager promoManager = this.client;
        Promotion promotion = this.request;
        AccountInfo info = this.accountInfo;
        // A false input or a promotion without a target yields ImmediateFuture.NULL and skips the intent lookup.
        if (!((Boolean) obj).booleanValue() || promotion.target == null) {
            return ImmediateFuture.NULL;
        }
        // The account name is read from info here, so info must be non-null once the target check
        // passes.
        return promoManager.intentBuilder.buildIntent(promotion, info.accountName);
    }
}
