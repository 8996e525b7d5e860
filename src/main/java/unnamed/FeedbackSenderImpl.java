/*
 * Sends feedback reports and exposes the report builder and ratings store that it creates once.
 * setFeedbackResult starts the send and attaches a logging callback on the executor, then returns
 * without waiting.
 */
package unnamed;

import android.content.Context;

/** Handles sending Feedback */
public final class FeedbackSenderImpl implements CallFeedbackHost {

  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/feedback/impl/FeedbackSenderImpl");
  private final Context context;
  private final ListeningExecutorService executor;
  private final ReportBuilder dataCollector;
  private final RatingsStore uploader;

  public FeedbackSenderImpl(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
    this.dataCollector = new ReportBuilder(context);
    this.uploader = new RatingsStore();
  }

  @Override
  public final void setFeedbackResult(FeedbackReport feedbackReport) {
    logger.atInfo().withInjectedLogSite("com/android/dialer/feedback/impl/FeedbackSenderImpl", "sendFeedbackImpl", 73, "FeedbackSenderImpl.java").log("calling startFeedback");
    // The send result is wrapped as a task and then as a listenable future, so that
    // FeedbackSendCallback can log the outcome.
    FutureTransforms.addCallback(
        TaskFutures.toListenableFuture(
            ResultTasks.toTask(FeedbackApi.startFeedback(FeedbackApi.getInstance(context).client, feedbackReport))),
        new FeedbackSendCallback(),
        executor);
  }

  @Override
  public final ReportBuilder getFeedbackData() {
    return dataCollector;
  }

  @Override
  public final RatingsStore getRatingsStore() {
    return uploader;
  }
}
