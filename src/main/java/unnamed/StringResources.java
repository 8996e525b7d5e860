package unnamed;

import android.content.Context;

public final class StringResources {
    public final Context context;

    public StringResources(Context context) {
        this.context = context;
    }

    public final String getPrimaryString() {
        return this.context.getString(2132017432);
    }

    public final String getSecondaryString() {
        return this.context.getString(2132017427);
    }
}
