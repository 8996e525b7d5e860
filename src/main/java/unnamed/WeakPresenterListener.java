/*
 * Contact-info listener for one DialerCall that holds the presenter only through a WeakReference,
 * so a pending lookup does not keep the presenter alive. Both contact-info and image-load
 * completions forward the display info to updateCallDisplayInfo. Either is dropped if the
 * presenter has already been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

final class WeakPresenterListener implements NotifierListener {
    private final DialerCall call;
    private final WeakReference presenterRef;

    public WeakPresenterListener(InCallPresenter inCallPresenter, DialerCall dialerCall) {
        this.call = dialerCall;
        this.presenterRef = new WeakReference<>(inCallPresenter);
    }

    @Override
    public final void onContactInfoComplete(String str, CallDisplayInfo callDisplayInfo) {
        InCallPresenter inCallPresenter = (InCallPresenter) this.presenterRef.get();
        if (inCallPresenter != null) {
            inCallPresenter.updateCallDisplayInfo(this.call, callDisplayInfo);
        }
    }

    @Override
    public final void onImageLoadComplete(String str, CallDisplayInfo callDisplayInfo) {
        InCallPresenter inCallPresenter = (InCallPresenter) this.presenterRef.get();
        if (inCallPresenter != null) {
            inCallPresenter.updateCallDisplayInfo(this.call, callDisplayInfo);
        }
    }
}
