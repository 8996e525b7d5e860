/*
 * Same test as TaskTagMatcher, used by SequentialTaskSubmitter to remove the matched holders from
 * its queue.
 */
package unnamed;

import java.util.function.Predicate;

final class TaskTagRemover implements Predicate {
    private final Object tag;

    public TaskTagRemover(Object tag) {
        this.tag = tag;
    }

    @Override
    public final boolean test(Object obj) {
        return ((TaskHolder)obj).tag.isPresent() && ((TaskHolder)obj).tag.get().equals(this.tag);
    }
}
