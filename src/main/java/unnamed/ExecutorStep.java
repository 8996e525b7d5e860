package unnamed;

final class ExecutorStep implements PackStep
{
	private final scb packNames;
	private final ssv executor;
	
	public ExecutorStep(scb packNames, ssv executor)
	{
		this.packNames = packNames;
		this.executor = executor;
	}
	
	@Override
	public final sss run(StepContext superPacksWrapperContext)
	{
		scb packNames = this.packNames;
		ssv exector = this.executor;
		PackSetCallable callable = new PackSetCallable(superPacksWrapperContext, packNames);
		sss result = ssm.q(superPacksWrapperContext.executor.submit(callable));
		return sps.g(result, TrueResultMapper.INSTANCE, exector);
	}
}
