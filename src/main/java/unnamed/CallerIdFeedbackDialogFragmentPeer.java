/*
 * Holds what the caller ID feedback dialog and its two button listeners share: context, failure
 * logging for futures, the fragment, callbacks, the request record and dialog resources. The
 * listeners read these fields to start their database work, then dismiss the fragment and call
 * showSnackBar.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class CallerIdFeedbackDialogFragmentPeer {
    /**
     * The logger is static and shared; the button listeners log through peer.logger.
     */
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/calleridfeedback/impl/ui/CallerIdFeedbackDialogFragmentPeer");

    public final Context context;
    public final FutureErrors transactions;
    public final CallerIdFeedbackDialogFragment fragment;
    public final FeedbackCallbacks callbacks;
    public final CallerIdFeedbackRecord request;
    public final DialogResources resources;

    public CallerIdFeedbackDialogFragmentPeer(Context context, FutureErrors transactions, CallerIdFeedbackDialogFragment fragment, FeedbackCallbacks callbacks, CallerIdFeedbackRecord request, DialogResources resources) {
        this.context = context;
        this.transactions = transactions;
        this.fragment = fragment;
        this.callbacks = callbacks;
        this.request = request;
        this.resources = resources;
    }

    public final void showSnackBar(int resId) {
        // The snackbar's anchor view is found by request.resultCode within the fragment's view. If
        // no such child exists, a warning is logged and no snackbar is shown.
        View parentLayout = this.fragment.getView().findViewById(this.request.resultCode);
        if (parentLayout == null) {
            LogBuilder warning = (LogBuilder) logger.atWarning();
            warning.withInjectedLogSite("com/android/dialer/calleridfeedback/impl/ui/CallerIdFeedbackDialogFragmentPeer", "showSnackBar", 97, "CallerIdFeedbackDialogFragmentPeer.java");
            warning.log("null parent view");
            return;
        }
        Snackbar.make(parentLayout, resId, -1).show();
    }
}
