/*
 * Playback listener that reports each new playback id to the manager as a voice change on the
 * VOICE_CALL channel.
 */
package unnamed;

final class VoiceCallListener implements PlaybackListener {
    private final ForkedCallAvatarSessionManagerImpl manager;

    public VoiceCallListener(final ForkedCallAvatarSessionManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final void onPlaybackId(final String s) {
        this.manager.onVoiceChange(ChannelType.VOICE_CALL, s);
    }
}
