/*
 * A single asynchronous step run against a shared StepContext.
 */
package unnamed;

@FunctionalInterface
interface PackStep
{
	public abstract ListenableFuture run(StepContext superPacksWrapperContext);
}
