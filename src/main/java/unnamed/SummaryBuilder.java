/*
 * Resolves string resources with the held context and appends them to a builder, adding ", " only
 * when the builder already has text. For example, appending A then B gives "A, B".
 */
package unnamed;

import android.content.Context;

public final class SummaryBuilder {
    public final Context context;
    public final RevelioSettingsLoader settingsStore;

    public SummaryBuilder(Context context, RevelioSettingsLoader revelioSettingsLoader) {
        this.context = context;
        this.settingsStore = revelioSettingsLoader;
    }

    public final void appendSummary(StringBuilder stringBuilder, int i) {
        if (stringBuilder.length() > 0) {
            stringBuilder.append(", ");
        }
        stringBuilder.append(this.context.getString(i));
    }
}
