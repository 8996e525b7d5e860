/*
 * Records the current locale's language tag as SYNC_LANGUAGE and the current time as
 * LAST_SYNC_TIME, the value LastSyncCheck compares against. apply() saves the edits
 * asynchronously, and the function returns null.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Locale;

final class SyncLanguageWriter implements Function {
    private final MetricsSource source;

    public SyncLanguageWriter(MetricsSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object prefs) {
        MetricsSource source = this.source;
        Locale locale = source.context.getResources().getConfiguration().locale;
        ((SharedPreferences) prefs).edit().putString("SYNC_LANGUAGE", LocaleUtils.languageTag(locale)).putLong("LAST_SYNC_TIME", System.currentTimeMillis()).apply();
        return null;
    }
}
