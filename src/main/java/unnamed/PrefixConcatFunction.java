/*
 * Function that prepends a fixed prefix and a middle dot, padded by two spaces on each side, to a
 * CharSequence.
 */
package unnamed;

import android.text.TextUtils;

import java.util.function.Function;

public final class PrefixConcatFunction implements Function
{
    private final String prefix;

    public PrefixConcatFunction(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final Object apply(Object input) {
        // concat keeps the input's spans; a non-CharSequence input throws ClassCastException.
        return TextUtils.concat(this.prefix, "  \u00b7  ", (CharSequence) input);
    }
}
