package unnamed;

import java.util.function.Function;

/**
 * Casts the input to String. Null passes through, and any other CharSequence type throws
 * ClassCastException.
 */
public final class CharSequenceToStringFunction implements Function {
    public static final Function INSTANCE = new CharSequenceToStringFunction();

    private CharSequenceToStringFunction() {
    }

    @Override
    public final Object apply(Object input) {
        return (String) (CharSequence) input;
    }
}
