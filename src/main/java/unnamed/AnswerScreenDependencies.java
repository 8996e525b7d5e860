/*
 * Declares what the answer screen pulls from a component lookup. In this document,
 * AnswerScreenViewFragment fetches an implementation through ComponentLocator and calls
 * getContactCache to bind the caller photo.
 */
package unnamed;

import java.util.Optional;
import java.util.OptionalInt;

public interface AnswerScreenDependencies
{
	ContactEventLogger getCallScheduler();
	
	GatedFeature getLoggerFeature();
	
	ClientInfoUtils getCallManager();
	
	ContactPhotoBinder getContactCache();
	
	Optional getVideoState();
	
	OptionalInt getCallDuration();
	
	GatedFeature getPrimaryExecutor();
	
	GatedFeature getSecondaryExecutor();
	
	OptionalInt getCallState();
	
	AnswerConfig getAnswerConfig();
	
	BindingProvider getAudioRoute();
	
	GatedFeature getUiExecutorFeature();
	
	GatedFeature getBackgroundExecutorFeature();
	
	void finishAnswer();
	
	CoreComponent2 getTelephonyManager();
}
