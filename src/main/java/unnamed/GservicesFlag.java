/*
 * Base for flags read through one static ContentResolver shared by every instance. initResolver
 * must run before a subclass's getValue reads it. create builds a BooleanFlag defaulting to false.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

public abstract class GservicesFlag {
    public static ContentResolver contentResolver = null;
    protected final String flagName;
    protected final Object defaultValue;

    protected GservicesFlag(String flagName, Object defaultValue) {
        this.flagName = flagName;
        this.defaultValue = defaultValue;
    }

    public static void initResolver(Context context) {
        contentResolver = context.getContentResolver();
    }

    public static GservicesFlag create(String flagName) {
        return new BooleanFlag(flagName, false);
    }

    public abstract Object getValue();
}
