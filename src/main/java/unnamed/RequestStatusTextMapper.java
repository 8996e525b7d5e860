/*
 * Maps a VideoUpgradeRequestState to optional status text. b joins the state, a Context and a
 * label in that order. c switches on the state's ordinal to pick a string resource, reuse the
 * label, or return empty, and wraps the outcome in a completed future.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;

public final class RequestStatusTextMapper extends AbstractProducer {
    private final tyk input1;
    private final tyk input2;
    private final tyk input3;
    public RequestStatusTextMapper(BindingProvider exceptionHandler, BindingProvider executor, tyk input1, tyk input2, tyk input3) {
        super(executor, LogTags.forClass(RequestStatusTextMapper.class), exceptionHandler);
        this.input1 = Producers.c(input1);
        this.input2 = Producers.c(input2);
        this.input3 = Producers.c(input3);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.input1.d(), this.input2.d(), this.input3.d());
    }

    @Override
    public final ListenableFuture c(Object o) {
        List inputs = (List) o;
        VideoUpgradeRequestState state = (VideoUpgradeRequestState) inputs.get(0);
        Context context = (Context) inputs.get(1);
        CharSequence label = (CharSequence) inputs.get(2);
        SimSuggestionType type = SimSuggestionType.UNKNOWN;
        VideoUpgradeRequestState state2 = VideoUpgradeRequestState.NO_REQUEST;
        CharSequence text;
        Optional result;

        // The switch keys on ordinal positions, so the mapping depends on the declaration order of
        // VideoUpgradeRequestState; adding or reordering constants shifts which text each state
        // gets.
        switch (state.ordinal()) {
            case 1:
                text = context.getString(R.string.call_status_requesting_video_call);
                result = Optional.of(text);
                break;
            case 2:
            // Ordinals 2 and 5 share the request-failed string.
            case 5:
                text = context.getString(R.string.call_status_request_failed);
                result = Optional.of(text);
                break;
            case 3:
                // Ordinal 3 returns the supplied label itself, and Optional.of throws
                // NullPointerException if that label is null.
                result = Optional.of(label);
                break;
            case 4:
                text = context.getString(R.string.call_status_request_rejected_by_remote);
                result = Optional.of(text);
                break;
            case 6:
                text = context.getString(R.string.call_status_request_timed_out);
                result = Optional.of(text);
                break;
            // Ordinal 0 and any ordinal above 6 produce an empty Optional, so no status text is
            // shown.
            default:
                result = Optional.empty();
                break;
        }
        return Futures.immediateFuture(result);
    }
}
