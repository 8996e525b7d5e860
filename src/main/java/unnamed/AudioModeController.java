/*
 * Switches the call's audio route through the InCallService held by InCallServiceHolder, logging
 * each request.
 */
package unnamed;

import android.telecom.InCallService;

import java.util.Optional;

public final class AudioModeController {
    public final static Logger5 logger;

    static {
        Logger5 logger5 = Logger5.forClassName("com/android/dialer/incall/core/audiomode/AudioModeController");
        logger = logger5;
    }

    /**
     * Queried on every setAudioRoute call, so a service that becomes available later is picked up
     * then.
     */
    public final InCallServiceHolder inCallServiceProvider;

    public AudioModeController(InCallServiceHolder inCallServiceProvider) {
        this.inCallServiceProvider = inCallServiceProvider;
    }

    public final void setAudioRoute(AudioRoute route) {
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.X("com/android/dialer/incall/core/audiomode/AudioModeController", "setAudioRoute", 39, "AudioModeController.java");
        logBuilder.log("audio route: %s", route);
        Optional inCallService = this.inCallServiceProvider.getService();
        // With no service present, the request is logged as severe and dropped; nothing retries
        // it.
        if (!inCallService.isPresent()) {
            LogBuilder logBuilder1 = (LogBuilder) logger.atSevere();
            logBuilder1.X("com/android/dialer/incall/core/audiomode/AudioModeController", "setAudioRoute", 42, "AudioModeController.java");
            logBuilder1.q("inCallService is empty.");
            return;
        }
        InCallService getAudioRoute = (InCallService) inCallService.get();
        // Passes the enum's integer code; for example, ROUTE_SPEAKER passes 8.
        getAudioRoute.setAudioRoute(route.code);
    }
}
