/*
 * Result listener for whether the voicemail tab should be shown. It logs the answer at info level,
 * records an event only when the answer is true, and passes the answer to the peer either way. A
 * failure is logged at severe level with its cause.
 */
package unnamed;

final class VoicemailTabVisibleCallback implements ResultListener {
    final BottomNavBarFragmentPeer peer;

    public VoicemailTabVisibleCallback(BottomNavBarFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        final LogBuilder logBuilder = (LogBuilder) BottomNavBarFragmentPeer.LOGGER.atSevere();
        logBuilder.withCause(throwable);
        logBuilder.withLogSite("com/android/dialer/main/impl/bottomnav/BottomNavBarFragmentPeer$2", "onError", 78, "BottomNavBarFragmentPeer.java");
        logBuilder.log("failed to get the voicemail tab visible");
    }

    @Override
    public final void onSuccess(Object any) {
        Boolean visible = (Boolean) any;
        LogBuilder logBuilder = (LogBuilder) BottomNavBarFragmentPeer.LOGGER.atInfo();
        logBuilder.withLogSite("com/android/dialer/main/impl/bottomnav/BottomNavBarFragmentPeer$2", "onNewData", 68, "BottomNavBarFragmentPeer.java");
        logBuilder.log("should show voicemail tab: %b", visible);
        // The result is unboxed here, so it must be non-null. A false value skips the event but
        // still reaches setVoicemailTabVisible.
        if (visible) {
            peer.eventLogger.logEvent(DialerEventType.MAIN_VVM_TAB_VISIBLE);
        }
        peer.setVoicemailTabVisible(visible);
    }

    @Override
    public final void onFinish() {

    }
}
