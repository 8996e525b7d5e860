/*
 * External-call listener that acts only on call addition. It creates a CallAddedTracker for the
 * telecom call and runs attachCall, begin and markReady on it in that order. It then adds the call
 * to the presenter's call list and registers the presenter's call callback on it. Removal, swap
 * and cancel events are ignored.
 */
package unnamed;

import android.content.Context;
import android.telecom.Call;

final class CallListenerAdapter implements ExternalCallListener {
    final InCallPresenter presenter;

    public CallListenerAdapter(InCallPresenter inCallPresenter) {
        this.presenter = inCallPresenter;
    }

    @Override
    public final void onCallAdded(Call call) {
        InCallPresenter inCallPresenter = this.presenter;
        CallList callList = inCallPresenter.callList;
        Context context = (Context) inCallPresenter.context.orElse(null);
        CallAddedTracker callRecord = InCallUiComponent.get((Context) this.presenter.context.orElse(null)).callAddedTracker();
        callRecord.attachCall(call);
        callRecord.begin();
        callRecord.markReady();
        callList.onCallAdded(context, call, callRecord);
        call.registerCallback(this.presenter.callCallback);
    }

    @Override
    public final void onCallRemoved(Call call) {
    }

    @Override
    public final void onCallSwapped(Call call) {
    }

    @Override
    public final void onCallCanceled(Call call) {
    }
}
