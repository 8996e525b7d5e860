package unnamed;

import android.telecom.Call;
import android.telecom.PhoneAccountHandle;

public interface CallFeedbackComponent {
    CallFeedbackInfo getFeedback(PhoneAccountHandle config);

    PendingResult sendFeedback(Call call);

    CallLogMutationSink getCallerIdSettings();

    FeedbackStore getFeedbackStore();
}
