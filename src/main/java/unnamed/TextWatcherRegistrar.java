/*
 * Success callback that attaches the delivered DialpadTextWatcher to the digits view; a result of
 * another type throws ClassCastException.
 */
package unnamed;

final class TextWatcherRegistrar implements SuccessCallback {

    private final DialpadFragment fragment;

    public TextWatcherRegistrar(DialpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        this.fragment.digitsHolder.digitsView.addTextChangedListener((DialpadTextWatcher) result);
    }
}
