/*
 * Singleton Function that casts its input through CharSequence to String; null passes through, any
 * other non-String throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public final class CharSequenceToStringCastFunction implements Function {
    public static final Function INSTANCE = new CharSequenceToStringCastFunction();

    private CharSequenceToStringCastFunction() {
    }

    @Override
    public final Object apply(Object input) {
        return (String) (CharSequence) input;
    }
}
