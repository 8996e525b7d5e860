/*
 * Flag store that writes each applied flag into the SharedPreferences obtained from its provider,
 * through BaseFlagStore.writeFlag; applyFlag returns true after every write that does not throw.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesFlagStore extends BaseFlagStore {
    private final DuoClientProvider preferences;

    public PreferencesFlagStore(DuoClientProvider preferences, String prefix, ScreenshotUtils screenshotUtils) {
        super(screenshotUtils, prefix);
        this.preferences = preferences;
    }

    @Override
    protected boolean applyFlag(Flag flag) {
        BaseFlagStore.writeFlag((SharedPreferences) preferences.get(), flag);
        return true;
    }
}
