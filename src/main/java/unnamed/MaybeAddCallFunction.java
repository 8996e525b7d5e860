/*
 * Continuation that adds the captured telecom call, with its CallAddedTracker, to the presenter's
 * call list only when the incoming Optional is present. An empty Optional skips the add. It
 * returns null in both cases, so callers receive no value.
 */
package unnamed;

import android.content.Context;
import android.telecom.Call;

import java.util.Optional;

final class MaybeAddCallFunction implements Function {
    private final InCallPresenter presenter;
    private final Call call;
    private final CallAddedTracker callRecord;

    public MaybeAddCallFunction(InCallPresenter inCallPresenter, Call call, CallAddedTracker callRecord) {
        this.presenter = inCallPresenter;
        this.call = call;
        this.callRecord = callRecord;
    }

    @Override
    public final Object apply(Object obj) {
        InCallPresenter inCallPresenter = this.presenter;
        Call call = this.call;
        CallAddedTracker callRecord = this.callRecord;
        if (((Optional) obj).isPresent()) {
            inCallPresenter.callList.addCall((Context) inCallPresenter.context.orElse(null), call, callRecord);
        }
        return null;
    }
}
