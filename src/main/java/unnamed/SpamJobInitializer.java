/*
 * Is submitted to the spam executor by SpamJobScheduler.scheduleAllJobs and returns null. The flag
 * check decides between cancelling every spam job and scheduling both job ids, 50 and 51.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Cancels the spam jobs when they are disabled, otherwise schedules them, cancelling existing jobs
 * first if the spam data was cleared.
 */
final class SpamJobInitializer implements Callable {

  private final Context context;

  public SpamJobInitializer(Context context) {
    this.context = context;
  }

  @Override
  public final Object call() {
    Context context = this.context;
    if (!(boolean) DialerFlags.ARE_SPAM_JOBS_ENABLED.getValue()) {
      SpamJobScheduler.cancelSpamJobs(context);
    } else {
      SharedPreferences sharedPreferences =
          context.getSharedPreferences(context.getPackageName(), 0);
      // The key defaults to true, so on the first run with no stored value existing jobs are
      // cancelled once. commit then writes false synchronously, so later runs skip the cancel.
      if (sharedPreferences.getBoolean(
          "spam_data_cleared", true)) {
        SpamJobScheduler.cancelSpamJobs(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(
            "spam_data_cleared",
            false);
        editor.commit();
      }
      SpamJobScheduler.scheduleJob(context, 50);
      SpamJobScheduler.scheduleJob(context, 51);
    }
    return null;
  }
}
