/*
 * After the caller id announcement write succeeds, applies the value to the switch and, if
 * callAnnouncerFeature yields a SyncController, starts or stops sync and logs the matching event.
 * The switch is updated even when the feature is off.
 */
package unnamed;

/** Listens for successful call announcer preference updates and updates the UI. */
final class CallAnnouncerChangeSuccessListener implements SuccessCallback {

  private final AdvancedSettingsFragmentCompat fragment;
  private final Boolean enabled;

  public CallAnnouncerChangeSuccessListener(
      AdvancedSettingsFragmentCompat fragment, Boolean enabled) {
    this.fragment = fragment;
    this.enabled = enabled;
  }

  @Override
  public final void onSuccess(Object o) {
    AdvancedSettingsFragmentCompat fragment = this.fragment;
    Boolean enabled = this.enabled;
    // The write yields Void, so only the stored enabled value matters.
    Void unused = (Void) o;
    ((LogBuilder)
        AdvancedSettingsFragmentCompat.LOGGER
            .atInfo()
            .X(
                "com/android/dialer/settings/AdvancedSettingsFragmentCompat",
                "lambda$onPreferenceChange$6",
                203,
                "AdvancedSettingsFragmentCompat.java"))
            .log("successfully changed caller id announcement preference to: %b", enabled);
    // Set the new UI state and propagate the change to SyncController.
    fragment.callAnnouncerPreference.k(enabled);
    // With the feature gate off, the switch update above stands, but no sync change is made and no
    // event is logged.
    if (!fragment.callAnnouncerFeature.getIfEnabled().isPresent()) {
      ((LogBuilder)
          AdvancedSettingsFragmentCompat.LOGGER
              .atSevere()
              .X(
                  "com/android/dialer/settings/AdvancedSettingsFragmentCompat",
                  "handleCallAnnouncerPreferenceChange",
                  235,
                  "AdvancedSettingsFragmentCompat.java"))
          .q("call announcer preference updated while feature disabled");
      return;
    }
    SyncController syncController =
        (SyncController) fragment.callAnnouncerFeature.getIfEnabled().get();
    // Enabling resets the controller before starting sync, and the result goes to the pre-warm
    // scheduling listeners.
    if (enabled.booleanValue()) {
      syncController.reset();
      fragment.prewarmSchedulingListener.listen(
          fragment.componentContext,
          syncController.startSync(),
          PrewarmScheduledListener.INSTANCE,
          SchedulePrewarmFailureListener.INSTANCE);
      fragment.eventLogger.logSecondaryEvent(
          CallEventType.CALL_ANNOUNCER_ENABLED_THROUGH_SETTINGS);
      return;
    }
    // Disabling stops sync, and the cancel listeners handle the result through the same registrar.
    fragment.prewarmSchedulingListener.listen(
        fragment.componentContext,
        syncController.stopSync(),
        CancelPrewarmSuccessListener.INSTANCE,
        CancelPrewarmFailureListener.INSTANCE);
    fragment.eventLogger.logSecondaryEvent(
        CallEventType.CALL_ANNOUNCER_DISABLED_THROUGH_SETTINGS);
  }
}
