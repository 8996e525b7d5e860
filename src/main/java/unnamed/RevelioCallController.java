package unnamed;

import java.util.concurrent.Executor;

/**
 * Acts on a screened call from its notification: accept, reject or show the transcript. Each
 * action is logged and dismisses the notification; once handled, the controller remembers it.
 */
public class RevelioCallController {

  /** Logs what the user did with the call. */
  public interface EventLogger {
    void logEvent(CallEventType event);
  }

  /** The notification of the screened call. */
  public interface NotificationController {
    void dismiss();
  }

  /** The screened call. */
  public interface RevelioCall {
    /** Answers the call; the future is done once it is answered. */
    ListenableFuture accept();

    void reject();

    void showTranscript();
  }

  public final EventLogger eventLogger;
  public final NotificationController notificationController;
  public final RevelioCall revelioCall;
  public final Executor executor;
  private volatile boolean handled;

  public RevelioCallController(
      EventLogger eventLogger,
      NotificationController notificationController,
      RevelioCall revelioCall,
      Executor executor) {
    this.eventLogger = eventLogger;
    this.notificationController = notificationController;
    this.revelioCall = revelioCall;
    this.executor = executor;
  }

  /** The user's action is done: the call needs no more prompting. */
  public void onActionHandled() {
    handled = true;
  }

  /** Whether the user already acted on the call. */
  public boolean isHandled() {
    return handled;
  }
}
