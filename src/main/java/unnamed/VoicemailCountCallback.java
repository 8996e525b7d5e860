/*
 * Result listener that logs a failed unread voicemail count fetch at severe level with its cause,
 * and hands successful counts to the peer's badge.
 */
package unnamed;

final class VoicemailCountCallback implements ResultListener {
    final BottomNavBarFragmentPeer peer;

    public VoicemailCountCallback(BottomNavBarFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        final LogBuilder logBuilder = (LogBuilder) BottomNavBarFragmentPeer.LOGGER.atSevere();
        logBuilder.withCause(throwable);
        logBuilder.withLogSite("com/android/dialer/main/impl/bottomnav/BottomNavBarFragmentPeer$1", "onError", 59, "BottomNavBarFragmentPeer.java");
        logBuilder.log("failed to fetch unread voicemail count.");
    }

    @Override
    public final void onSuccess(Object any) {
        Integer count = (Integer) any;
        // A null count leaves the badge untouched; a count of 5 becomes setBadgeCount(3, 5).
        if (count != null) {
            peer.setBadgeCount(3, count);
        }
    }

    @Override
    public final void onFinish() {

    }
}
