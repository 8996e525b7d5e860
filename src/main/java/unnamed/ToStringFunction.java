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
        // Only String input passes; any other CharSequence throws ClassCastException. Null passes
        // through.
        return (String)sequence;
    }
    
    static {
        INSTANCE = new ToStringFunction();
    }
}
