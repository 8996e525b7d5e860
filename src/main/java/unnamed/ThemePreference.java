/*
 * Maps the three theme preferences to the integer codes kept in shared preferences, with
 * follow-system stored as -1.
 */
package unnamed;

public enum ThemePreference {
    THEME_PREFERENCE_LIGHT(1),
    THEME_PREFERENCE_DARK(2),
    THEME_PREFERENCE_FOLLOW_SYSTEM(-1);

    public final int code;

    ThemePreference(int code) {
        this.code = code;
    }

    /**
     * The inverse of code: any stored value other than -1, 1 or 2 throws IllegalArgumentException
     * instead of falling back to a default.
     */
    public static ThemePreference fromCode(int code) {
        switch (code) {
            case -1:
                return THEME_PREFERENCE_FOLLOW_SYSTEM;
            case 1:
                return THEME_PREFERENCE_LIGHT;
            case 2:
                return THEME_PREFERENCE_DARK;
            default:
                throw new IllegalArgumentException("Passed invalid theme.");
        }
    }
}
