/*
 * Async step that posts the built missed-call group summary under the tag
 * "GroupSummary_MissedCall" and, when asked, follows it with one notification per missed call.
 * After the summary post completes, it fetches the active notifications and reduces them to a set
 * of tags on the background executor. It then feeds that set to a NotifyCallFunction for each call
 * on the lightweight executor.
 */
package unnamed;

import android.app.Notification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class MissedCallNotificationHandler implements AsyncFunction {
  private final MissedCallNotifier missedCallNotifier;
  private final boolean showSummary;
  private final List missedCalls;

  public MissedCallNotificationHandler(MissedCallNotifier missedCallNotifier, boolean showSummary, List missedCalls) {
    this.missedCallNotifier = missedCallNotifier;
    this.showSummary = showSummary;
    this.missedCalls = missedCalls;
  }

  @Override
  public final ListenableFuture apply(Object o) {
    MissedCallNotifier missedCallNotifier = this.missedCallNotifier;
    boolean showSummary = this.showSummary;
    List missedCalls = this.missedCalls;
    Notification notification = (Notification) o;
    LogBuilder logBuilder = (LogBuilder) MissedCallNotifier.LOGGER.atInfo();
    logBuilder.withInjectedLogSite("com/android/dialer/app/calllog/MissedCallNotifier", "sendNotification", 460, "MissedCallNotifier.java");
    logBuilder.log("adding missed call notification");
    ListenableFuture future = missedCallNotifier.notificationHelper.postNotification("GroupSummary_MissedCall", notification);
    // Without showSummary, the returned future is just the summary post.
    if (showSummary) {
      // Collect the tags of notifications already showing, then post one notification per call.
      ChainedFuture future2 = ChainedFuture.from(future).transformAsync(new DismissSummaryFunction(missedCallNotifier), DirectExecutor.INSTANCE).transform(new ActiveNotificationTagsFunction(missedCallNotifier), missedCallNotifier.backgroundExecutor);
      ArrayList arrayList = new ArrayList();
      Iterator iterator = missedCalls.iterator();
      while (iterator.hasNext()) {
        arrayList.add(FutureTransforms.transformAsync(future2, new NotifyCallFunction(missedCallNotifier, (MissedCall) iterator.next()), missedCallNotifier.lightweightExecutor));
      }
      // The combined future succeeds only once every per-call future has succeeded, and it yields
      // null.
      future = FutureTransforms.whenAllSucceed(arrayList).call(EmptyCallable.INSTANCE, DirectExecutor.INSTANCE);
    }
    return future;
  }
}
