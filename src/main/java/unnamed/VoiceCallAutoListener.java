/*
 * Playback listener that reports each new playback id to the manager as a voice change on the
 * VOICE_CALL_AUTO channel.
 */
package unnamed;

final class VoiceCallAutoListener implements PlaybackListener {
    private final ForkedCallAvatarSessionManagerImpl manager;

    public VoiceCallAutoListener(final ForkedCallAvatarSessionManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final void onPlaybackId(final String s) {
        this.manager.onVoiceChange(ChannelType.VOICE_CALL_AUTO, s);
    }
}
