/*
 * Runnable that makes the fragment's viewTranscriptPreference invisible when run; its only state
 * is the fragment.
 */
package unnamed;

final class HideActivationPreferenceRunnable implements Runnable {
    private final RevelioSettingsFragment fragment;

    public HideActivationPreferenceRunnable(RevelioSettingsFragment fragmentCompat) {
        this.fragment = fragmentCompat;
    }

    @Override
    public final void run() {
        this.fragment.viewTranscriptPreference.setVisible(false);
    }
}
