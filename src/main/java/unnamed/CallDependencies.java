/*
 * Component interface that exposes a ContactEventLogger, a GatedFeature and a FlagReader to call
 * code.
 */
package unnamed;

public interface CallDependencies
{
	ContactEventLogger getCallScheduler();
	
	GatedFeature getExecutorFeature();
	
	FlagReader getFlagReader();
}
