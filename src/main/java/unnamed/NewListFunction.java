/*
 * Gives computeIfAbsent a new ArrayList for each absent key, so each number group owns a separate
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

final class NewListFunction implements Function {
    static final Function INSTANCE = new NewListFunction();

    private NewListFunction() {
    }

    @Override
    public final Object apply(Object key) {
        return new ArrayList();
    }
}
