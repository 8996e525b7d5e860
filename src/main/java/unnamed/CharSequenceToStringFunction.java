package unnamed;

import java.util.function.Function;

/**
 * Gives the input CharSequence's string form. Null passes through.
 */
public final class CharSequenceToStringFunction implements Function {
    public static final Function INSTANCE = new CharSequenceToStringFunction();

    private CharSequenceToStringFunction() {
    }

    @Override
    public final Object apply(Object input) {
        return input == null ? null : ((CharSequence) input).toString();
    }
}
