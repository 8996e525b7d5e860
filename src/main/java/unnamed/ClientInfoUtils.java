package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.PowerManager;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ClientInfoUtils implements DisplayState {
    private Context context;
    private SharedPreferences sharedPreferences;
    private boolean dynamicColor;

    public ClientInfoUtils(){}

    public ClientInfoUtils(Context context, SharedPreferences sharedPreferences, BindingProvider provider) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        dynamicColor = (Boolean) provider.a();
        context.setTheme(getThemeStyle());
    }

    public static int getAccentColor(Context context) {
        return resolveColor(context, 2130968805);
    }

    /** The colour of a selected navigation item: the theme's accent. */
    public static int getSelectedColor(Context context) {
        return getAccentColor(context);
    }

    /** The colour of an unselected navigation item: the theme's secondary text colour. */
    public static int getUnselectedColor(Context context) {
        return getTextColorSecondary(context);
    }

    public static int getColorPrimary(Context context) {
        return resolveColor(context, android.R.attr.colorPrimary);
    }

    public static int getTextColorSecondary(Context context) {
        return resolveColor(context, android.R.attr.textColorSecondary);
    }

    public static int getTextColorPrimary(Context context) {
        return resolveColor(context, android.R.attr.textColorPrimary);
    }

    /** {@link #getTextColorPrimary} under the name the in-call views use. */
    public static int primaryTextColor(Context context) {
        return getTextColorPrimary(context);
    }

    /** The colour of a primary icon on the call screen: the theme's primary text colour. */
    public static int primaryIconColor(Context context) {
        return getTextColorPrimary(context);
    }

    /** The colour of primary text on the call screen: the theme's primary text colour. */
    public static int getTextColor(Context context) {
        return getTextColorPrimary(context);
    }

    /** The letter tile colour used when a contact gets no colour of its own: the theme's primary. */
    public static int getFallbackColor(Context context) {
        return getColorPrimary(context);
    }

    public static int getColorBackground(Context context) {
        return resolveColor(context, android.R.attr.colorBackground);
    }

    public static int getColorBackgroundFloating(Context context) {
        return resolveColor(context, android.R.attr.colorBackgroundFloating);
    }

    public static int getNavigationBarColor(Context context) {
        return resolveColor(context, 2130968800);
    }

    /** The colour of a collapsed list card: the window background, so the card blends in. */
    public static int getCollapsedCardColor(Context context) {
        return getColorBackground(context);
    }

    /** The colour of an expanded list card: the theme's surface colour, raised from the background. */
    public static int getExpandedCardColor(Context context) {
        return resolveColor(context, 2130968800);
    }

    /** The colour of the icons of an unread missed call row: the theme's primary text colour. */
    public static int getEmphasisColor(Context context) {
        return getTextColorPrimary(context);
    }

    /** The colour of the icons of a call log row: the theme's secondary text colour. */
    public static int getIconColor(Context context) {
        return getTextColorSecondary(context);
    }

    /** The colour of a missed call's text and icon: the theme's error colour. */
    public static int getErrorColor(Context context) {
        return resolveColor(context, android.R.attr.colorError);
    }

    /** The colour of a call type icon: the theme's secondary text colour. */
    public static int getSecondaryIconColor(Context context) {
        return getTextColorSecondary(context);
    }

    /** The elevation of an expanded list card, in pixels: that of a raised history row. */
    public static float getExpandedCardElevation(Context context) {
        return context.getResources().getDimension(R.dimen.history_row_elevation);
    }

    /** {@link #getCollapsedCardColor} under the name the conversation history rows use. */
    public static int getCardColor(Context context) {
        return getCollapsedCardColor(context);
    }

    /** {@link #getTextColorPrimary} under the name the call details use. */
    public static int getPrimaryColor(Context context) {
        return getTextColorPrimary(context);
    }

    /** {@link #getTextColorSecondary} under the name the call details use. */
    public static int getSecondaryColor(Context context) {
        return getTextColorSecondary(context);
    }

    /** The colour of a link-like action: the theme's accent. */
    public static int getLinkColor(Context context) {
        return getAccentColor(context);
    }

    /** The colour of an account label whose account has no highlight colour: primary text. */
    public static int getDefaultColor(Context context) {
        return getTextColorPrimary(context);
    }

    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getApplicationContext().getTheme().resolveAttribute(attr, value, true);
        return context.getApplicationContext().getColor(value.resourceId);
    }

    public static int getColorSecondary(Context context) {
        return resolveColor(context, 2130968793);
    }

    public static int getColorOutline(Context context) {
        return resolveColor(context, 2130968792);
    }

    public static int getColorHighlight(Context context) {
        return resolveColor(context, 2130969430);
    }

    public final int resolveThemeMode() {
        ThemePreference preference = getThemePreference();
        ThemePreference lightPreference = ThemePreference.THEME_PREFERENCE_LIGHT;
        int ordinal = preference.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return 0;
                }
                // Follows the system: power saver before API 29, the night mode bits after
                if (Build.VERSION.SDK_INT < 29 ? context.getSystemService(PowerManager.class).isPowerSaveMode() : (context.getResources().getConfiguration().uiMode & 0x30) == 32) {
                    return 2;
                }
                return 1;
            }
            return 2;
        }
        return 1;
    }

    /** The theme mode the app is shown in now (2 dark), as {@link #resolveThemeMode}. */
    @Override
    public final int getCurrentMode() {
        return resolveThemeMode();
    }

    public final ThemePreference getThemePreference() {
        return ThemePreference.fromCode(sharedPreferences.getInt(context.getString(2132017825), !sharedPreferences.getBoolean(context.getString(2132017817), false) ? -1 : 2));
    }

    public final void setThemePreference(ThemePreference preference) {
        sharedPreferences.edit().putInt(context.getString(2132017825), preference.code).apply();
        sharedPreferences.edit().putBoolean(context.getString(2132017817), preference == ThemePreference.THEME_PREFERENCE_DARK).apply();
    }

    public final int getThemeStyle() {
        int themeMode = resolveThemeMode();
        if (themeMode != 1) {
            if (themeMode != 2) {
                throw new IllegalStateException("Theme hasn't been set yet.");
            }
            return 2132083033;
        }
        return 2132083070;
    }

    public final int getDialogThemeStyle() {
        int themeMode = resolveThemeMode();
        if (themeMode != 1) {
            if (themeMode != 2) {
                throw new IllegalStateException("Theme hasn't been set yet.");
            }
            return 2132083076;
        }
        return 2132083075;
    }

    public final Context wrapContext(Context context) {
        return new ContextThemeWrapper(context, getThemeStyle());
    }

    /** The colour of the letters on contact letter tiles: the inverse text colour under dynamic colour, else white. */
    public final int getColor(Context context) {
        return dynamicColor ? resolveColor(context, android.R.attr.textColorPrimaryInverse) : android.graphics.Color.WHITE;
    }

    public final int getDefaultBackgroundColor(Context context) {
        return dynamicColor ? resolveColor(context, 2130969432) : getColorBackground(context);
    }
}
