package unnamed;

import java.util.function.Function;

final class ToStringFunction implements Function
{
    static final Function INSTANCE;
    
    private ToStringFunction() {
    }
    
    @Override
    public final Object apply(final Object o) {
        final CharSequence sequence = (CharSequence)o;
        // Any CharSequence is converted to its string form. Null passes
        // through.
        return (sequence == null) ? null : sequence.toString();
    }
    
    static {
        INSTANCE = new ToStringFunction();
    }
}
