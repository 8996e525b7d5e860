/*
 * Runs submitted tasks one at a time on a shared executor, in submission order. The first task
 * starts at once, later ones wait in a FIFO queue with an optional tag, and each completion starts
 * the next. current holds the running task, and the queue and current change under the instance
 * lock. Queued tasks can be cancelled by tag or all together.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Optional;
import java.util.Queue;
import java.util.concurrent.Callable;

/**
 * 轮流任务提交
 */
public final class SequentialTaskSubmitter {
    public static final Logger5 LOGGER = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/infra/SequentialTaskSubmitter");

    /**
     * FIFO of TaskHolder entries waiting behind current; the running task is not in it.
     */
    private final Queue pending = new ArrayDeque<>();
    /**
     * Empty when nothing is running; submitCallable uses this to choose between starting a task
     * and queuing it.
     */
    private Optional current = Optional.empty();
    private final ListeningExecutorService executor;

    private SequentialTaskSubmitter(ListeningExecutorService executor) {
        this.executor = executor;
    }

    public static SequentialTaskSubmitter create(ListeningExecutorService executor) {
        return new SequentialTaskSubmitter(executor);
    }

    /**
     * Called only from synchronized methods, so current changes under the lock.
     */
    private final void startTask( ListenableFutureTask task ){
        this.current = Optional.of(task);
        // Its completion runs onTaskFinished on the executor, which starts the next pending task,
        // unless cancelAll has since released it from current.
        task.addListener( () -> {
            synchronized (this) {
                if (this.current.orElse(null) == task)
                    this.onTaskFinished();
            }
        } , this.executor );
        this.executor.execute(task);
    }

    /**
     * The task's future is discarded, and SafeRunnableCallable turns Exceptions into a null
     * result.
     */
    public final void submitRunnable( Runnable run , Object object ){
        this.submitCallable( new SafeRunnableCallable(run) , object);
    }

    public final synchronized ListenableFuture submitCallable( Callable callable , Object object){
        ListenableFutureTask task = ListenableFutureTask.b(callable);
        if( !this.current.isPresent() ){
            this.startTask(task);
        }else{
            // A null tag becomes an empty Optional, which no cancelByTag call matches.
            this.pending.add( new TaskHolder( Optional.ofNullable(object) , task ) );
        }
        return task;
    }

    public final synchronized void cancelByTag( Object object ){
        // Only queued tasks are affected; the running task keeps going whatever its tag.
        this.pending.stream().filter( new TaskTagMatcher(object) ).forEach(TaskCanceller.INSTANCE);
        // Matching holders are cancelled first and then removed, so they are never started.
        this.pending.removeIf( new TaskTagRemover(object) );
    }

    /**
     * Returns the running task, if any, without cancelling it; with current emptied, that task's
     * completion will not start anything.
     */
    public final synchronized Optional cancelAll() {
        Optional currentTask = this.current;
        this.current = Optional.empty();
        Iterator pendingIterator = this.pending.iterator();

        while(pendingIterator.hasNext()) {
            TaskHolder taskHolder = (TaskHolder)pendingIterator.next();
            taskHolder.task.cancel(false);
        }

        this.pending.clear();
        return currentTask;
    }

    public final synchronized void onTaskFinished() {
        // An empty queue clears current, so the next submit starts immediately.
        TaskHolder taskHolder = (TaskHolder)this.pending.poll();
        if(taskHolder == null)
            this.current = Optional.empty();
        else
            this.startTask(taskHolder.task);
    }
}
