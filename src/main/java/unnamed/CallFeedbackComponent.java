/*
 * Declares feedback lookup by phone account, asynchronous feedback sending for a call, and
 * accessors for two collaborating stores.
 */
package unnamed;

import android.telecom.Call;
import android.telecom.PhoneAccountHandle;

public interface CallFeedbackComponent {
    CallFeedbackInfo getFeedback(PhoneAccountHandle config);

    ListenableFuture sendFeedback(Call call);

    CallLogMutationSink getCallerIdSettings();

    FeedbackStore getFeedbackStore();
}
