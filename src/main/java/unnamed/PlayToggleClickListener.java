/*
 * Click handler for the greeting preference that flips playback: it reads the current playing
 * value and asks the fragment for the opposite state.
 */
package unnamed;

final class PlayToggleClickListener implements PreferenceClickListener {
    public PlayToggleClickListener(VoicemailGreetingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick() {
        VoicemailGreetingFragment fragment = this.fragment;
        this.fragment.setRecordingPlaying(!(Boolean)this.fragment.viewModel.playing.getValue());
        // Returns true to mark the click as handled.
        return true;
    }

    private final VoicemailGreetingFragment fragment;
}
