/*
 * Key listener on the greeting fragment's root view that stops greeting playback when the back key
 * arrives while the playing value is true.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

final class BackKeyListener implements View.OnKeyListener {
    public BackKeyListener(VoicemailGreetingFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        VoicemailGreetingFragment fragment = this.fragment;
        if(keyCode == KeyEvent.KEYCODE_BACK && (Boolean)this.fragment.viewModel.playing.getValue()) {
            this.fragment.setRecordingPlaying(false);
        }
        // Always returns false, so the back key is not consumed and still goes on to its usual
        // handling after playback stops.
        return false;
    }

    private final VoicemailGreetingFragment fragment;
}
