/*
 * Gets whether the stop message played. A false result is only logged, and in both cases the full
 * stop sequence runs and its future is returned.
 */
package unnamed;

final class StopResultFunction implements AsyncFunction{public StopResultFunction(ForkedIncomingCallFlowManager manager){this.manager=manager;}
	@Override
public final ListenableFuture apply(Object o){ForkedIncomingCallFlowManager manager=this.manager;Boolean success=(Boolean)o;if(!success){((LogBuilder)ForkedIncomingCallFlowManager.logger.atWarning()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager","lambda$stop$11",411,"ForkedIncomingCallFlowManager.java").log("%d:stop():Could not play call stop message to caller",manager.instanceId);}return manager.performStopSequence();}private final ForkedIncomingCallFlowManager manager;}
