/*
 * Runs when the call screening future fails with a timeout. It logs the timeout, records a
 * timed-out event through the service's event logger and lets the call through, so a slow screen
 * never leaves the call undecided.
 */
package unnamed;

import android.telecom.Call;

import com.android.dialer.callscreeningservice.CallScreeningServiceImpl;

import java.util.concurrent.TimeoutException;

public final class CallScreeningTimeoutHandler implements Function{
	@Override
public final Object apply(Object o){
// Returning null completes the fallback normally; the timeout itself is only cast and does not
// change what happens.
CallScreeningServiceImpl service=this.service;Call.Details details=this.details;TimeoutException timeout=(TimeoutException)o;((LogBuilder)CallScreeningServiceImpl.logger.atInfo()).withInjectedLogSite("com/android/dialer/callscreeningservice/CallScreeningServiceImpl","lambda$handleIncomingCall$0",190,"CallScreeningServiceImpl.java").log("timed out. accepting call");ServiceLocator.get(service).getEventLogger().logPrimaryEvent(DialerEventType.CALL_SCREENING_SERVICE_FUTURE_TIMED_OUT);service.allowCall(details);return null;}public CallScreeningTimeoutHandler(CallScreeningServiceImpl service,Call.Details details){this.service=service;this.details=details;}private final CallScreeningServiceImpl service;private final Call.Details details;}
