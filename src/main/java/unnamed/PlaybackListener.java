/*
 * Listener handed the playback id string through onPlaybackId.
 */
package unnamed;

public interface PlaybackListener {

    void onPlaybackId(String playbackId);

}
