/*
 * Precall step that resolves the type of a video call whose type is still 1. It reads the stored
 * default type asynchronously. If a type is stored, it sets the call's type and resumes the paused
 * precall flow. If none is stored, it opens a picker dialog that holds the paused action in a
 * UiContext. onDiscard dismisses any picker that was shown.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class UnresolvedVideoCallPrecallAction implements PrecallAction {
  public static final Logger5 LOGGER = Logger5
      .forClassName("com/android/dialer/videocalltypechooser/impl/UnresolvedVideoCallPrecallAction");
  /**
   * Null until a picker is shown; onDiscard dismisses the picker through this field.
   */
  UnresolvedVideoCallDialogFragment pickerFragment;
  private final     Context context;
  public final     VideoCallTypeUpdater videoCallSettings;
  public final FutureErrors callTypeStore;

  public UnresolvedVideoCallPrecallAction(Context context, VideoCallTypeUpdater videoCallTypeUpdater, FutureErrors futureErrors) {
    this.context = context;
    videoCallSettings = videoCallTypeUpdater;
    callTypeStore = futureErrors;
  }

  @Override
  public final boolean requiresUi(Context context, CallLogBuilder callLogBuilder) {
    LogBuilder log = (LogBuilder) LOGGER.atInfo();
    log.withLogSite(
        "com/android/dialer/videocalltypechooser/impl/UnresolvedVideoCallPrecallAction",
        "requiresUi",
        47,
        "UnresolvedVideoCallPrecallAction.java");
    log.log(
        "isVideoCall: %b, videoCallType: %s",
        callLogBuilder.isVideoCall(),
        VideoCallTypeNames.describe(callLogBuilder.getVideoCallType()));
    // For example, a video call with type 1 needs UI; type 2, or any call that is not video, does
    // not.
    return callLogBuilder.isVideoCall() && callLogBuilder.getVideoCallType() == 1;
  }

  /**
   * Does nothing here; this step acts only through runWithUi.
   */
  @Override
  public final void runWithoutUi(Context context, CallLogBuilder callLogBuilder) {
  }

  @Override
  public final void runWithUi(PrecallCoordinator coordinator) {
    // Rechecks the condition against the coordinator's call builder. The coordinator must be a
    // PrecallCoordinatorImpl, or the cast throws.
    if (!requiresUi(context, ((PrecallCoordinatorImpl) coordinator).builder)) {
      LogBuilder log = (LogBuilder) LOGGER.atInfo();
      log.withLogSite(
          "com/android/dialer/videocalltypechooser/impl/UnresolvedVideoCallPrecallAction",
          "runWithUi",
          59,
          "UnresolvedVideoCallPrecallAction.java");
      log.log("UI is not required");
      return;
    }
    // Paused before the async read. The stored-type and error branches resume it, and the picker
    // branch passes it to the fragment.
    PendingAction pendingAction = coordinator.startPendingAction();
    // Maps the settings read to a VideoCallType on the direct executor, then sends the result or
    // the error to the callbacks below.
    coordinator.listen(
        FutureTransforms.transform(
            videoCallSettings.transactor.read(), VideoCallTypeExtractor.INSTANCE, DirectExecutor.INSTANCE),
        (result) -> {
          VideoCallType videoCallType = (VideoCallType) result;
          LogBuilder log = (LogBuilder) LOGGER.atInfo();
          log.withLogSite(
              "com/android/dialer/videocalltypechooser/impl/UnresolvedVideoCallPrecallAction",
              "",
              68,
              "UnresolvedVideoCallPrecallAction.java");
          log.log("defaultVideoCallType: %s", videoCallType.name());
          // Ordinal 0 opens the picker, 1 sets call type 2 and 2 sets call type 3. Any other
          // ordinal returns without further work.
          switch (videoCallType.ordinal()) {
            case 0: {
              // No default type chosen yet: let the user pick one.
              PrecallCoordinatorImpl coordinatorImpl = (PrecallCoordinatorImpl) coordinator;
              String contactName;
              // Without a contact, the dialog gets an empty name.
              if (coordinatorImpl.builder.contact.isPresent()) {
                contactName = ((CallContact) coordinatorImpl.builder.contact.get()).name;
              } else {
                contactName = "";
              }
              UiContext uiContext = new UiContext(this, coordinator, pendingAction);
              UnresolvedVideoCallDialogFragment fragment = new UnresolvedVideoCallDialogFragment();
              Bundle bundle = new Bundle();
              bundle.putString("contact name", contactName);
              fragment.setArguments(bundle);
              // The fragment receives the UiContext; the pending action is not resumed here.
              fragment.precallAction = uiContext;
              pickerFragment = fragment;
              LogBuilder showLog = (LogBuilder) LOGGER.atInfo();
              showLog.withLogSite(
                  "com/android/dialer/videocalltypechooser/impl/UnresolvedVideoCallPrecallAction",
                  "showVideoCallTypePicker",
                  133,
                  "UnresolvedVideoCallPrecallAction.java");
              showLog.log("Showing UnresolvedVideoCallPrecallAction with name %s", contactName);
              // Shown on the host's support fragment manager, with the class name as the tag.
              pickerFragment.show(coordinatorImpl.host.getSupportFragmentManager(), "UnresolvedVideoCallPrecallAction");
              return;
            }
            case 1:
              ((PrecallCoordinatorImpl) coordinator).builder.setVideoCallType(2);
              pendingAction.resume();
              return;
            case 2:
              ((PrecallCoordinatorImpl) coordinator).builder.setVideoCallType(3);
              pendingAction.resume();
              return;
            default:
              return;
          }
        },
        (error) -> {
          Throwable e = (Throwable) error;
          LogBuilder log = (LogBuilder) LOGGER.atSevere();
          log.withCause(e);
          log.withLogSite(
              "com/android/dialer/videocalltypechooser/impl/UnresolvedVideoCallPrecallAction",
              "",
              84,
              "UnresolvedVideoCallPrecallAction.java");
          log.log("Unable to retrieve defaultVideoCallType");
          // On a failed read, the flow resumes with the call type unchanged.
          pendingAction.resume();
        });
  }

  @Override
  public final void onDiscard() {
    LogBuilder log = (LogBuilder) LOGGER.atInfo();
    log.withLogSite(
        "com/android/dialer/videocalltypechooser/impl/UnresolvedVideoCallPrecallAction",
        "onDiscard",
        141,
        "UnresolvedVideoCallPrecallAction.java");
    log.log("onDiscard");
    // Dismisses the picker only if one was created.
    BaseDialogFragment fragment = pickerFragment;
    if (fragment != null) {
      fragment.dismiss();
    }
  }
}
