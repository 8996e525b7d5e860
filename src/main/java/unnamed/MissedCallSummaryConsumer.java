/*
 * Consumer that runs when a summary text arrives. It retitles a missed-call notification builder
 * with a formatted string resource that includes the caller's name, and sets the summary as the
 * body text.
 */
package unnamed;

import java.util.function.Consumer;

final class MissedCallSummaryConsumer implements Consumer {
   private final RevelioMissedCallNotifier notifier;
   private final CharSequence callerName;
   private final CompatNotificationBuilder summaryBuilder;
   public MissedCallSummaryConsumer(RevelioMissedCallNotifier notifier, CharSequence callerName, CompatNotificationBuilder summaryBuilder) {
      this.notifier = notifier;
      this.callerName = callerName;
      this.summaryBuilder = summaryBuilder;
   }

   public final void accept(Object summary) {
      LogBuilder logApi = (LogBuilder) RevelioMissedCallNotifier.LOGGER.atInfo();
      logApi.X("com/android/dialer/revelio/impl/notification/RevelioMissedCallNotifier", "lambda$postMissedCallNotification$0", 132, "RevelioMissedCallNotifier.java");
      logApi.q("Summary added to missed call notification");
      this.summaryBuilder.setContentTitle(this.notifier.context.getString(2132018216, new Object[]{this.callerName}));
      // The summary must be a String or null; any other type fails this cast with a
      // ClassCastException.
      this.summaryBuilder.setContentText((String) summary);
   }
}
