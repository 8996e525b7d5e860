/*
 * Failure callback for the voicemail status query: it logs the throwable at severe level as the
 * cause of the failure and does nothing else, so no preference is changed.
 */
package unnamed;

final class StatusQueryErrorHandler implements FailureCallback {
    private StatusQueryErrorHandler() {

    }

    @Override
    public final void onFailure(Throwable source) {
        LogBuilder builder = (LogBuilder)VoicemailSettingsFragment.logger.atSevere();
        builder.withCause(source);
        builder.withLogSite("com/android/dialer/voicemail/settings/VoicemailSettingsFragmentCompat",
                "lambda$setupFiVoicemailPreferences$2",
                235,
                "VoicemailSettingsFragmentCompat.java");
        builder.log("status query failed");
    }

    /**
     * Single shared instance; the class keeps no state.
     */
    final static FailureCallback instance = new StatusQueryErrorHandler();
}
