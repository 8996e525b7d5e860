/*
 * Holds an owner, pending and finished item lists and a parallelism cap; run wraps a
 * BatchStartAction in a PendingTask and submits a BatchFinishAction holding that task to the
 * owner's executor.
 */
package unnamed;

import java.util.List;

public final class BatchDownloadTask implements Runnable {
	final List finishedItems;
	final int maxParallel;
	final List pendingItems;
	final TaskOwner owner;
	
	public BatchDownloadTask(final TaskOwner owner, final List pendingItems, final List finishedItems, final int maxParallel) {
		this.owner = owner;
		this.pendingItems = pendingItems;
		this.finishedItems = finishedItems;
		this.maxParallel = maxParallel;
	}

	@Override
	public final void run() {
		final PendingTask create = TaskFactory.create(new BatchStartAction(this));
		this.owner.executor.execute(new BatchFinishAction(this, create));
	}
}
