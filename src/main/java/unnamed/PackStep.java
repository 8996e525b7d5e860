package unnamed;

@FunctionalInterface
interface PackStep
{
	public abstract sss run(StepContext superPacksWrapperContext);
}
