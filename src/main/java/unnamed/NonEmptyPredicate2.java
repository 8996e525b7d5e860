/*
 * Singleton predicate that casts its argument to CharSequence and accepts it only when
 * TextUtils.isEmpty is false, so null or "" fail.
 */
package unnamed;

import android.text.TextUtils;

import java.util.function.Predicate;

final class NonEmptyPredicate2 implements Predicate
{
    static final Predicate INSTANCE;
    
    private NonEmptyPredicate2() {
    }
    
    @Override
    public final boolean test(final Object o) {
        return !TextUtils.isEmpty((CharSequence)o);
    }
    
    static {
        INSTANCE = new NonEmptyPredicate2();
    }
}
