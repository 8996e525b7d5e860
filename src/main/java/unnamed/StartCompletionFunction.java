/*
 * Last step of the start chain. It stores the start result in listeningEnabled. Only when that is
 * true and the state is still STARTING does it start speech recognition and move to STARTED. If a
 * stop or pause changed the state meanwhile, recognition stays off.
 */
package unnamed;

final class StartCompletionFunction implements Function{public StartCompletionFunction(ForkedIncomingCallFlowManager manager){this.manager=manager;}
	@Override
public final Object apply(Object o){
Boolean complete=(Boolean)o;ForkedIncomingCallFlowManager manager=this.manager;manager.listeningEnabled=complete;if(manager.listeningEnabled&&manager.getState().equals(CallFlowState.STARTING)){manager.startSpeechRecognition();manager.forceState(CallFlowState.STARTED);((LogBuilder)ForkedIncomingCallFlowManager.logger.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager","lambda$start$7",312,"ForkedIncomingCallFlowManager.java").log("%d:start():Incoming call flow started",manager.instanceId);}return null;}private final ForkedIncomingCallFlowManager manager;}
