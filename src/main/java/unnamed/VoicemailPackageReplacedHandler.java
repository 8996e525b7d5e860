package unnamed;

import android.content.Context;
import android.content.Intent;
import com.android.voicemail.impl.StatusCheckJobService;

/**
 * Handles the app's own update (MY_PACKAGE_REPLACED) for the voicemail module: the accounts'
 * visual voicemail is set up again, off the main thread, as {@link VvmActivator#activateAccounts}
 * does, and their daily status check is scheduled.
 */
public final class VoicemailPackageReplacedHandler implements IntentHandler {
  private final Context context;
  private final ListeningExecutorService executor;

  public VoicemailPackageReplacedHandler(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  @Override
  public ListenableFuture onReceive(Intent intent) {
    return executor.submit(
        Callables.wrapRunnable(
            () -> {
              VvmActivator.activateAccounts(context);
              StatusCheckJobService.schedule(context);
            }));
  }
}
