/*
 * Redirect target that returns an intent for the dialer settings activity, opened at
 * RevelioSettingsFragment with a request to set default settings. It offers no URL sanitizer and
 * zero enter and exit animations, and its result future is already complete when it is returned.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.dialer.settings.DialerSettingsActivityCompat;

/** {@link Redirector} that opens the Revelio settings screen. */
public final class RevelioSettingsRedirector implements Redirector {

    private final Context context;

    public RevelioSettingsRedirector(Context context) {
        this.context = context;
    }

    @Override
    public final Maybe getUrlSanitizer() {
        return Maybe.absent();
    }

    @Override
    public final int getEnterAnimation() {
        return 0;
    }

    @Override
    public final int getExitAnimation() {
        return 0;
    }

    @Override
    public final ListenableFuture getResult() {
        // A new intent is built from the stored context on each call; it carries the fragment's
        // class name and a true should_set_default_settings flag as extras.
        Intent intent = new Intent(this.context, DialerSettingsActivityCompat.class);
        intent.putExtra("initial_settings_fragment_name", RevelioSettingsFragment.class.getName());
        intent.putExtra("should_set_default_settings", true);
        intent.setFlags(268468224);
        return Futures.immediateFuture(RedirectResult.of(intent));
    }

    @Override
    public final RedirectResult getDefaultResult() {
        return RedirectResults.defaultResult();
    }
}
