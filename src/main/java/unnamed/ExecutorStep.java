/*
 * Pack step that submits a PackSetCallable for the configured pack names on the context's
 * executor. When that succeeds, it maps the result to Boolean true on the step's own executor.
 */
package unnamed;

final class ExecutorStep implements PackStep
{
	private final ImmutableList packNames;
	private final ListeningExecutorService executor;
	
	public ExecutorStep(ImmutableList packNames, ListeningExecutorService executor)
	{
		this.packNames = packNames;
		this.executor = executor;
	}
	
	@Override
	public final ListenableFuture run(StepContext superPacksWrapperContext)
	{
		ImmutableList packNames = this.packNames;
		ListeningExecutorService exector = this.executor;
		PackSetCallable callable = new PackSetCallable(superPacksWrapperContext, packNames);
		ListenableFuture result = ChainedFuture.from(superPacksWrapperContext.executor.submit(callable));
		return FutureChains.transform(result, TrueResultMapper.INSTANCE, exector);
	}
}
