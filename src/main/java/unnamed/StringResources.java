/*
 * Supplies two localized strings looked up by resource id through the context; getDisplayName
 * returns the primary one.
 */
package unnamed;

import android.content.Context;

public final class StringResources implements CallRecordingFeature.Details {
    public final Context context;

    public StringResources(Context context) {
        this.context = context;
    }

    public final String getPrimaryString() {
        // Looked up on each call, so the text follows the context's current locale.
        return this.context.getString(2132017432);
    }

    /** The call log menu's title of a recording: the primary string. */
    @Override
    public final String getDisplayName() {
        return getPrimaryString();
    }

    public final String getSecondaryString() {
        return this.context.getString(2132017427);
    }
}
