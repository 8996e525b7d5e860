/*
 * Reads dialer flags by name and type from DialerFlags.FLAGS, creating a fresh flag object on each
 * call; every getter returns the caller's default unchanged while the user is still locked in
 * direct boot.
 */
package unnamed;

import android.content.Context;

public final class FlagReader {
    private final Context context;

    public FlagReader(Context context) {
        this.context = context;
    }

    public final String getString(String name, String defaultValue) {
        // Checked first so that before unlock the flag is never built or read.
        if (!DirectBootUtils.isUnlocked(context)) {
            return defaultValue;
        }
        return (String) DialerFlags.FLAGS.stringFlag(name, defaultValue).getValue();
    }

    public final long getLong(String name, long defaultValue) {
        if (!DirectBootUtils.isUnlocked(context)) {
            return defaultValue;
        }
        // The value is unboxed, so a null flag value would throw NullPointerException here.
        return ((Long) DialerFlags.FLAGS.longFlag(name, defaultValue).getValue()).longValue();
    }

    public final boolean getBoolean(String name, boolean defaultValue) {
        if (!DirectBootUtils.isUnlocked(context)) {
            return defaultValue;
        }
        return ((Boolean) DialerFlags.FLAGS.booleanFlag(name, defaultValue).getValue()).booleanValue();
    }

    public final int getInt(String name, int defaultValue) {
        if (!DirectBootUtils.isUnlocked(context)) {
            return defaultValue;
        }
        return ((Integer) DialerFlags.FLAGS.intFlag(name, defaultValue).getValue()).intValue();
    }
}
