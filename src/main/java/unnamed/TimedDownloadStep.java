/*
 * Pack step that downloads one pack, passing the elapsedRealtime start time to the
 * DownloadCallable. When the download succeeds, PostSyncCallable runs; unless recovery is
 * disabled, SyncCallbackStep follows, and each step waits for the previous future to succeed. The
 * final value is discarded and mapped to null on the step's executor.
 */
package unnamed;

import android.os.SystemClock;

final class TimedDownloadStep implements PackStep
{
	private final String packName;
	private final Extras options;
	private final ListeningExecutorService executor;
	
	public TimedDownloadStep(String packName, Extras options, ListeningExecutorService executor)
	{
		this.packName = packName;
		this.options = options;
		this.executor = executor;
	}
	
	@Override
	public final ListenableFuture run(StepContext superPacksWrapperContext)
	{
		String packName = this.packName;
		Extras extras = this.options;
		ListeningExecutorService executor = this.executor;
		long startTime = SystemClock.elapsedRealtime();
		ListenableFuture future = Futures.submitAsync(new DownloadCallable(superPacksWrapperContext, packName, extras, startTime), superPacksWrapperContext.executor);
		PostSyncCallable callable = new PostSyncCallable(superPacksWrapperContext, packName, future);
		// Because of whenAllSucceed, a failed download fails this future without running the
		// callable.
		ListenableFuture copy = Futures.whenAllSucceed(future).callAsync(callable, superPacksWrapperContext.executor);
		
		if (! superPacksWrapperContext.config.isRecoveryDisabled())
		{
			SyncCallbackStep step1 = new SyncCallbackStep(superPacksWrapperContext, future, packName);
			copy = Futures.whenAllSucceed(copy).callAsync(step1, superPacksWrapperContext.executor);
		}
		
		copy = ChainedFuture.from(copy);
		
		Function resultMapper = DiscardResultMapper.INSTANCE;
		return FutureChains.transform(copy, resultMapper, executor);
	}
	
}
