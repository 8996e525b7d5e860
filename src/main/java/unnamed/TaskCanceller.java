/*
 * Shared consumer that cancels a TaskHolder's task with cancel(false), so a task already running
 * is not interrupted.
 */
package unnamed;

import java.util.function.Consumer;

final class TaskCanceller implements Consumer {
    static final Consumer INSTANCE = new TaskCanceller();

    private TaskCanceller() {}

    @Override
    public final void accept(Object obj) {
        ((TaskHolder)obj).task.cancel(false);
    }
}
