/*
 * Pairs a queued ListenableFutureTask with its optional tag and gives the pair value equality,
 * hashing and a readable string.
 */
package unnamed;

import java.util.Optional;

final class TaskHolder {
    public Optional tag;
    public ListenableFutureTask task;

    public TaskHolder() {
    }

    public TaskHolder(Optional operator, ListenableFutureTask task) {
        // The two-argument constructor rejects a null tag; an absent tag must be passed as
        // Optional.empty().
        if (operator == null) {
            throw new NullPointerException("Null tag");
        } else {
            this.tag = operator;
            this.task = task;
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof TaskHolder) {
            TaskHolder taskHolder = (TaskHolder) obj;
            return this.tag.equals(taskHolder.tag) && this.task.equals(taskHolder.task);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Computes (1000003 ^ tagHash) * 1000003 ^ taskHash, wrapping on int overflow, so holders
        // with equal tag and task hash equally.
        return ((1000003 ^ this.tag.hashCode()) * 1000003 ^ this.task.hashCode());
    }

    public final String toString() {
        String valueOfA = String.valueOf(this.tag);
        String valueOfB = String.valueOf(this.task);
        // Capacity 23 covers the fixed text: "TaskHolder{tag=" (15) + ", task=" (7) + "}" (1).
        return new StringBuilder(valueOfA.length() + 23 + valueOfB.length())
                .append("TaskHolder{tag=")
                .append(valueOfA)
                .append(", task=")
                .append(valueOfB)
                .append("}")
                .toString();
    }
}
