/*
 * Success callback for the voicemail status query: when any returned status passes
 * TychoAccountPredicate, it hands the presenter's fiVoicemailPreference to the screen's ac method.
 */
package unnamed;

final class VoicemailStatusObserver implements SuccessCallback {
    public VoicemailStatusObserver(VoicemailSettingsFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        VoicemailSettingsFragment presenter = this.presenter;
        ImmutableList immutableList = (ImmutableList)obj;

        // An empty list matches nothing, so the screen is left unchanged.
        if(immutableList.stream().anyMatch(TychoAccountPredicate.instance)) {
            presenter.getPreferenceScreen().ac(this.presenter.fiVoicemailPreference);
        }
    }

    private final VoicemailSettingsFragment presenter;
}
