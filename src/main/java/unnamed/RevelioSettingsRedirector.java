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
    public final Maybe a() {
        return Maybe.absent();
    }

    @Override
    public final int b() {
        return 0;
    }

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final ListenableFuture d() {
        Intent intent = new Intent(this.context, DialerSettingsActivityCompat.class);
        intent.putExtra("initial_settings_fragment_name", RevelioSettingsFragment.class.getName());
        intent.putExtra("should_set_default_settings", true);
        intent.setFlags(268468224);
        return Futures.immediateFuture(RedirectTarget.a(intent));
    }

    @Override
    public final RedirectTarget e() {
        return RedirectTargets.a();
    }
}
