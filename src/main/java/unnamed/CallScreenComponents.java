/*
 * Looks up call screen components by class through ComponentLocator and builds call screen
 * actions. The four factories pass the same arguments to a different action class, adding a
 * Japanese flag taken from the recognizer's locale tag. remapPageIndex moves page indices 0 to 3
 * up by one and sends every other value to 0.
 */
package unnamed;

import android.content.Context;

/**
 * Static helpers for looking up call screen components and creating call screen actions.
 */
public final class CallScreenComponents {

    public static CallScreenDemoComponent getDemoComponent(Context context) {
        // The located object is cast to the requested type, so an object registered under this
        // class but of another type throws ClassCastException here.
        return (CallScreenDemoComponent)
                ComponentLocator.get(context, CallScreenDemoComponent.class);
    }

    /**
     * The match is exact and case-sensitive, so "ja-jp" or plain "ja" count as not Japanese. A
     * null tag would throw NullPointerException, because equals is called on the tag itself.
     */
    public static boolean isJapanese(SodaSpeechRecognizer localeProvider) {
        return localeProvider.getLocaleTag().equals("ja-JP");
    }

    /**
     * The four createSpeakEasyOption methods differ only in the action class they build. The
     * Japanese flag is computed on each call, so it follows the recognizer's current tag.
     */
    public static RecordingFlags createSpeakEasyOptionOne(String text, long value, CallScreenStateController callScreenStateController, SodaSpeechRecognizer localeProvider, ContactEventLogger contactEventLogger) {
        return new EndCallAction(callScreenStateController, contactEventLogger, text, value, isJapanese(localeProvider));
    }

    public static RecordingFlags createSpeakEasyOptionTwo(String text, long value, CallScreenStateController callScreenStateController, SodaSpeechRecognizer localeProvider, ContactEventLogger contactEventLogger) {
        return new JoinCallAction(callScreenStateController, contactEventLogger, text, value, isJapanese(localeProvider));
    }

    public static RecordingFlags createSpeakEasyOptionThree(String text, long value, CallScreenStateController callScreenStateController, SodaSpeechRecognizer localeProvider, ContactEventLogger contactEventLogger) {
        return new MuteAction(callScreenStateController, contactEventLogger, text, value, isJapanese(localeProvider));
    }

    public static RecordingFlags createSpeakEasyOptionFour(String text, long value, CallScreenStateController callScreenStateController, SodaSpeechRecognizer localeProvider, ContactEventLogger contactEventLogger) {
        return new UnmuteAction(callScreenStateController, contactEventLogger, text, value, isJapanese(localeProvider));
    }

    public static CallScreenMetrics getCallScreenMetrics(Context context) {
        return (CallScreenMetrics) ComponentLocator.get(context, CallScreenMetrics.class);
    }

    public static LocationComponent getCallScreenAudioConfig(Context context) {
        return (LocationComponent)
                ComponentLocator.get(context, LocationComponent.class);
    }

    public static CallLogComponent3 getDemoConfig(Context context) {
        return (CallLogComponent3)
                ComponentLocator.get(context, CallLogComponent3.class);
    }

    public static DropdownMenuComponent getVoiceAudioDemo(Context context) {
        return (DropdownMenuComponent)
                ComponentLocator.get(context, DropdownMenuComponent.class);
    }

    /**
     * Only 0 to 3 are shifted up by one, so 2 becomes 3. Every other value maps to 0, including 4
     * and any negative index.
     */
    public static int remapPageIndex(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 0;
        }
    }
}
