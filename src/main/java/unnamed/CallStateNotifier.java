package unnamed;

import android.content.Context;

/**
 * What a call's state changes are announced with: the app context, the call screening helper,
 * the event logger, the ringer and the background executor.
 */
public final class CallStateNotifier {
  public final Context context;
  public final RevelioHelper revelioHelper;
  public final ContactEventLogger eventLogger;
  public final RingingManager ringerController;
  public final ListeningExecutorService backgroundExecutor;

  public CallStateNotifier(
      Context context,
      RevelioHelper revelioHelper,
      ContactEventLogger eventLogger,
      RingingManager ringerController,
      ListeningExecutorService backgroundExecutor) {
    this.context = context;
    this.revelioHelper = revelioHelper;
    this.eventLogger = eventLogger;
    this.ringerController = ringerController;
    this.backgroundExecutor = backgroundExecutor;
  }
}
