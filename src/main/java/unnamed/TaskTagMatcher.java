/*
 * Selects TaskHolders whose tag is present and equal to the given tag; untagged holders never
 * match.
 */
package unnamed;

import java.util.function.Predicate;

final class TaskTagMatcher implements Predicate {
    private final Object tag;

    public TaskTagMatcher(Object tag) {
        this.tag = tag;
    }

    @Override
    public final boolean test(Object obj) {
        return ((TaskHolder)obj).tag.isPresent() && ((TaskHolder)obj).tag.get().equals(this.tag);
    }
}
