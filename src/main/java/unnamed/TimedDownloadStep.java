package unnamed;

import android.os.SystemClock;

final class TimedDownloadStep implements PackStep
{
	private final String packName;
	private final Extras options;
	private final ssv executor;
	
	public TimedDownloadStep(String packName, Extras options, ssv executor)
	{
		this.packName = packName;
		this.options = options;
		this.executor = executor;
	}
	
	@Override
	public final sss run(StepContext superPacksWrapperContext)
	{
		String packName = this.packName;
		Extras extras = this.options;
		ssv executor = this.executor;
		long startTime = SystemClock.elapsedRealtime();
		sss future = ssn.h(new DownloadCallable(superPacksWrapperContext, packName, extras, startTime), superPacksWrapperContext.executor);
		PostSyncCallable callable = new PostSyncCallable(superPacksWrapperContext, packName, future);
		sss copy = ssn.m(future).a(callable, superPacksWrapperContext.executor);
		
		if (! superPacksWrapperContext.config.isRecoveryDisabled())
		{
			SyncCallbackStep step1 = new SyncCallbackStep(superPacksWrapperContext, future, packName);
			copy = ssn.m(copy).a(step1, superPacksWrapperContext.executor);
		}
		
		copy = ssm.q(copy);
		
		rvx resultMapper = DiscardResultMapper.INSTANCE;
		return sps.g(copy, resultMapper, executor);
	}
	
}
