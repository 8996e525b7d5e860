/*
 * Supplies four fixed strings for the pride prompt from this Context's resources, resolved again
 * on each call with nothing cached.
 */
package unnamed;

import android.content.Context;

public final class PrideStringProvider implements RevelioAudioMessages {
    public final Context context;

    public PrideStringProvider(Context context2) {
        this.context = context2;
    }

    /**
     * Each getter returns the string for its own fixed resource id through Context.getString.
     */
    public final String getTitle() {
        return this.context.getString(2132018380);
    }

    public final String getDescription() {
        return this.context.getString(2132018392);
    }

    public final String getActionLabel() {
        return this.context.getString(2132018391);
    }

    public final String getDismissLabel() {
        return this.context.getString(2132018375);
    }
}
