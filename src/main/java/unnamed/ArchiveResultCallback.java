package unnamed;

/**
 * Told how archiving the selected voicemails went. The voicemail list reloads from the provider,
 * so a success needs nothing more; a failure is logged.
 */
final class ArchiveResultCallback implements ResultCallback4 {
  @Override
  public final void onPending() {}

  @Override
  public final void onSuccess(Object request, Object changedRows) {}

  @Override
  public final void onFailure(Object request, Throwable throwable) {
    LogBuilder logBuilder = VisualVoicemailFragmentPeer.LOGGER.atSevere();
    logBuilder.withCause(throwable);
    logBuilder.withInjectedLogSite(
        "com/android/dialer/voicemail/tab/impl/ui/VisualVoicemailFragmentPeer",
        "archiveVoicemails",
        680,
        "VisualVoicemailFragmentPeer.java");
    logBuilder.log("Failed to archive voicemails");
  }
}
