/*
 * Runnable that ActivationHideSuccessListener posts to the main thread; when run, it calls A(true)
 * on the fragment's viewTranscriptPreference.
 */
package unnamed;

final class ShowActivationPreferenceRunnable implements Runnable {
    private final RevelioSettingsFragment fragment;

    public ShowActivationPreferenceRunnable(RevelioSettingsFragment fragmentCompat) {
        this.fragment = fragmentCompat;
    }

    @Override
    public final void run() {
        this.fragment.viewTranscriptPreference.A(true);
    }
}
