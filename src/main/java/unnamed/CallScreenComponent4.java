package unnamed;

/**
 * Component that provides the objects used by the call screen UI.
 */
public interface CallScreenComponent4 {

	/** Used to log call screen events. */
	ContactEventLogger getDialerEventLogger();

	AccessibilityHelper getAccessibilityHelper();

	ClientInfoUtils getClientInfoUtils();

	TelephonyTracker getTelephonyTracker();

	/** Used to display a person's photo. */
	ContactPhotoBinder getImageLoader();

	SpeakEasyStore getSpeakEasyStore();

	/** Makes the audio indicator controllers of the survey option rows. */
	AudioIndicatorControllerFactory getAudioIndicatorControllerFactory();
}
