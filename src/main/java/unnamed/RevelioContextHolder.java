package unnamed;

import android.content.Context;

/** Holds the context used by Revelio. */
public final class RevelioContextHolder {
    public final Context context;

    public RevelioContextHolder(Context context) {
        this.context = context;
    }
}
