package unnamed;

import android.telecom.Call;

import java.util.Optional;

/**
 * Adds the incoming call to the call list once the blocked-number check let it through (the check
 * gives the call to add, or empty when it was rejected or already added by the timeout).
 */
final class BlockCheckCompletionHandler implements Function {
  private final InCallPresenter presenter;
  private final Call call;
  private final CallAddedTracker tracker;

  public BlockCheckCompletionHandler(InCallPresenter presenter, Call call, CallAddedTracker tracker) {
    this.presenter = presenter;
    this.call = call;
    this.tracker = tracker;
  }

  @Override
  public final Object apply(Object callToAdd) {
    if (((Optional) callToAdd).isPresent()) {
      presenter.callList.onCallAdded(presenter.context.orElse(null), call, tracker);
    }
    return null;
  }
}
