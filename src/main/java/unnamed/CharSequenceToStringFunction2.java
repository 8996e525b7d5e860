package unnamed;

import java.util.function.Function;

final class CharSequenceToStringFunction2 implements Function {
    static final Function INSTANCE = new CharSequenceToStringFunction2();

    private CharSequenceToStringFunction2() {
    }

    @Override
    public final Object apply(Object obj) {
        int i = RawContactId.m;
        // Any CharSequence is converted to its string form. Null passes through.
        return obj == null ? null : ((CharSequence) obj).toString();
    }
}
