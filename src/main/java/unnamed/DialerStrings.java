/*
 * Groups static helpers for optional strings, locales, bidi wrapping of phone numbers inside text,
 * padding for rounded card backgrounds and animator listeners. The methods share no state. The
 * card helpers assume the delegate's background is a RoundedDrawable, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Patterns;

import com.android.dialer.animation.LifecycleAwareAnimatorListeners$LifecycleAwareAnimatorListener;

import java.util.Locale;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Matcher;

public final class DialerStrings {
    /**
     * Null and empty strings both give Optional.empty().
     */
    public static Optional nonEmptyOptional(String str) {
        return !TextUtils.isEmpty(str) ? Optional.of(str) : Optional.empty();
    }

    /**
     * Adds one point for each threshold crossed: below 4, below 2.2, above 35 and above 50. So 1.0
     * scores 2, 3.0 scores 1, 10 scores 0, 40 scores 1 and 60 scores 2, and the result always lies
     * between 0 and 2.
     */
    public static float scoreForDistance(float f) {
        float f2 = 0.0f;
        if (((double) f) < 4.0d) {
            f2 = 1.0f;
        }
        if (((double) f) < 2.2d) {
            f2 += 1.0f;
        }
        if (((double) f) > 35.0d) {
            f2 += 1.0f;
        }
        if (((double) f) > 50.0d) {
            return f2 + 1.0f;
        }
        return f2;
    }

    /**
     * Uses the first locale of the resources' configuration and falls back to the JVM default only
     * when that list is empty.
     */
    public static Locale getCurrentLocale(Context context) {
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        if (!locales.isEmpty()) {
            return locales.get(0);
        }
        return Locale.getDefault();
    }

    public static Resources getLocalizedResources(Context context, Optional optional) {
        // The configuration is copied so that setLocale changes only the new context, not the
        // caller's resources. An empty optional returns resources for an unchanged copy.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        optional.ifPresent((Consumer<Locale>) configuration::setLocale);
        return context.createConfigurationContext(configuration).getResources();
    }

    /** A contact name for display: {@link #wrapPhoneNumbersForBidi}, so numbers in it read left to right. */
    public static CharSequence formatName(Context context, String name) {
        return wrapPhoneNumbersForBidi(context, name);
    }

    /**
     * Null or empty input is returned unchanged. Otherwise the text is split around each
     * Patterns.PHONE match: the gaps are copied as they are, and each match is first mapped
     * through CharSequenceMapper and then wrapped. For example, "A 555-1234 B" becomes "A ", then
     * the wrapped number, then " B".
     */
    public static CharSequence wrapPhoneNumbersForBidi(Context context, CharSequence charSequence) {
        Function function = new CharSequenceMapper(context);
        if (TextUtils.isEmpty(charSequence)) {
            return charSequence;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Matcher matcher = Patterns.PHONE.matcher(charSequence.toString());
        int i = 0;
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (i < start) {
                spannableStringBuilder.append(charSequence.subSequence(i, start));
            }
            CharSequence subSequence = charSequence.subSequence(start, end);

            subSequence = (CharSequence) function.apply(subSequence);

            // Wrap each phone number in left-to-right embedding marks.
            CharSequence concat = TextUtils.concat(new CharSequence[]{"\u202a", subSequence, "\u202c"});
            spannableStringBuilder.append(concat);
            // i marks the end of the last copied part, so the next gap starts there and the tail
            // after the final match is added below.
            i = end;
        }
        if (i < charSequence.length()) {
            spannableStringBuilder.append(charSequence.subSequence(i, charSequence.length()));
        }
        return new SpannedString(spannableStringBuilder);
    }

    public static SharedPreferencesProvider getCallComponent(Context context) {
        return ComponentLocator.get(context, SharedPreferencesProvider.class);
    }

    public static float getCornerRadius(CardDelegate delegate) {
        return ((RoundedDrawable) delegate.background).cornerRadius;
    }

    public static float getStrokeWidth(CardDelegate delegate) {
        return ((RoundedDrawable) delegate.background).strokeWidth;
    }

    public static void updateDrawablePadding(CardDelegate delegate, float f) {
        boolean paddingEnabled = delegate.isPaddingEnabled();
        boolean overlapPrevented = delegate.isOverlapPrevented();
        RoundedDrawable drawable = (RoundedDrawable) delegate.background;
        // The drawable is changed only when the radius or either flag differs from its current
        // value, which avoids redundant updateBounds and invalidateSelf calls.
        if (!(f == drawable.cornerRadius
                && drawable.paddingEnabled == paddingEnabled
                && drawable.overlapPrevented == overlapPrevented)) {
            drawable.cornerRadius = f;
            drawable.paddingEnabled = paddingEnabled;
            drawable.overlapPrevented = overlapPrevented;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        // When padding is disabled, all padding is cleared, even padding that was set earlier.
        if (!delegate.isPaddingEnabled()) {
            delegate.setPadding(0, 0, 0, 0);
            return;
        }
        float cornerRadius = DialerStrings.getCornerRadius(delegate);
        float strokeWidth = DialerStrings.getStrokeWidth(delegate);
        // Shadow paddings are rounded up to whole units, with the horizontal value on left and
        // right and the vertical value on top and bottom; for example, 3.2 becomes 4.
        int ceil = (int) Math.ceil(ShadowPadding.horizontalPadding(cornerRadius, strokeWidth, delegate.isOverlapPrevented()));
        int ceil2 = (int) Math.ceil(ShadowPadding.verticalPadding(cornerRadius, strokeWidth, delegate.isOverlapPrevented()));
        delegate.setPadding(ceil, ceil2, ceil, ceil2);
    }

    public static Animator.AnimatorListener createLifecycleAnimatorListener(ActivityComponentCallbacks activityComponentCallbacks, AnimatorCallback callback) {
        // Only the end callback is set, and the other callbacks keep the builder's defaults.
        CallbacksBuilder builder = AnimationCallbacks.newBuilder();
        builder.onEndCallback = Optional.of(callback);
        AnimationCallbacks build = builder.build();
        return new LifecycleAwareAnimatorListeners$LifecycleAwareAnimatorListener(activityComponentCallbacks, build);
    }
}
