package unnamed;

import java.util.function.Function;

final class CharSequenceToStringFunction2 implements Function {
    static final Function INSTANCE = new CharSequenceToStringFunction2();

    private CharSequenceToStringFunction2() {
    }

    @Override
    public final Object apply(Object obj) {
        int i = RawContactId.m;
        // Throws ClassCastException unless the input is already a String; nothing is converted.
        return (String) ((CharSequence) obj);
    }
}
