/*
 * Turns a broadcast from a notification action button into a call to the matching StatusBarAction.
 * The action code and the call ID are read from intent extras. The call ID is resolved to a call
 * scope through CallRegistry, and that scope's NotificationControllerProvider supplies the config
 * whose producers map links each action type to a provider of its action. The returned future
 * completes with true only when an action has run; each rejected intent logs a warning and yields
 * false.
 */
package unnamed;

import android.content.Intent;

import java.util.Optional;

/** Handles the action that the user has performed on the status bar notification. */
public final class NotificationActionReceiver implements IntentHandler {

  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/incall/statusbarnotification/ui/NotificationBroadcastReceiver");
  private final CallRegistry callScopeManager;

  public NotificationActionReceiver(CallRegistry callScopeManager) {
    this.callScopeManager = callScopeManager;
  }

  @Override
  public ListenableFuture onReceive(Intent intent) {
    // A missing ActionValue extra reads as 0 and goes through fromCode like any other code.
    NotificationActionType type =
        NotificationActionType
            .fromCode(intent.getIntExtra("com.android.dialer.incall.statusbarnotification.ui.ActionValue", 0));
    // Both an unmapped code (null) and UNKNOWN are rejected before the call ID is looked at.
    if (type == null || type == NotificationActionType.UNKNOWN) {
      LogBuilder logBuilder = (LogBuilder) logger.atWarning();
      logBuilder.withInjectedLogSite(
          "com/android/dialer/incall/statusbarnotification/ui/NotificationBroadcastReceiver",
          "onReceive",
          50,
          "NotificationBroadcastReceiver.java");
      logBuilder.log("intent does not contain valid action");
      return Futures.immediateFuture(false);
    }

    // Checked separately, so that a missing call ID is logged differently from an ID with no
    // matching call scope.
    boolean idPresent = intent.hasExtra("com.android.dialer.incall.statusbarnotification.ui.CallId");
    if (idPresent) {
      String callKey = intent.getStringExtra("com.android.dialer.incall.statusbarnotification.ui.CallId");
      // An empty result skips the action and falls through to the warning and false result below.
      Optional optional = callScopeManager.getCallScope(callKey);
      boolean isPresent2 = optional.isPresent();
      if (isPresent2) {
        ComponentHolder callScope = (ComponentHolder) optional.get();
        NotificationControllerProvider provider =
            (NotificationControllerProvider) callScope.get(NotificationControllerProvider.class);
        StatusBarNotificationConfig config = provider.getConfig();
        LogBuilder logBuilder2 = (LogBuilder)
            StatusBarNotificationConfig.LOGGER.atInfo();
        logBuilder2.withInjectedLogSite(
            "com/android/dialer/incall/statusbarnotification/service/StatusBarNotificationController",
            "onActionButtonClicked",
            33,
            "StatusBarNotificationController.java");
        logBuilder2.log("Action button clicked: %s", type);
        // producers is keyed by action type; a type with no entry is treated as a wiring error and
        // thrown, rather than reported as false.
        BindingProvider listenerProvider = (BindingProvider) config.producers.get(type);
        if (listenerProvider == null) {
          throw new IllegalStateException(
              String.format(
                  "Listener for %s not injected to CallScopeComponent", type.name()));
        }
        // A fresh lookup happens on each click, and execute runs directly on this thread before
        // true is returned.
        StatusBarAction action = (StatusBarAction) listenerProvider.a();
        action.execute();
        return Futures.immediateFuture(true);
      }

      LogBuilder logBuilder2 = (LogBuilder) logger.atWarning();
      logBuilder2.withInjectedLogSite(
          "com/android/dialer/incall/statusbarnotification/ui/NotificationBroadcastReceiver",
          "onReceive",
          61,
          "NotificationBroadcastReceiver.java");
      logBuilder2.log("call scope for the intent's call ID is not present");
      return Futures.immediateFuture(false);
    }

    // Reached only when the action type was valid but the intent carried no call ID extra.
    LogBuilder logBuilder2 = (LogBuilder) logger.atWarning();
    logBuilder2.withInjectedLogSite(
        "com/android/dialer/incall/statusbarnotification/ui/NotificationBroadcastReceiver",
        "onReceive",
        55,
        "NotificationBroadcastReceiver.java");
    logBuilder2.log("intent does not contain call ID extra");
    return Futures.immediateFuture(false);
  }
}
