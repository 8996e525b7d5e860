package unnamed;

import android.content.Intent;

/**
 * The call recording feature: plays the announcements before and after a recording, records the
 * call's audio into a file, and loads the stored recordings of earlier calls by call creation time.
 */
public interface RecordingEntry {

  /** Gets text-to-speech ready so that the announcements start at once. */
  void prewarmTtsInBackground();

  /** Makes sure that the announcement audio files exist. */
  ListenableFuture ensureTtsFiles();

  /** Whether the call's audio can be captured. */
  ListenableFuture checkAudioPresent();

  /** Plays the announcement that recording starts; the future gives the playback status. */
  ListenableFuture playStartingAudio();

  /** Plays the announcement that recording ends. */
  ListenableFuture playEndingAudio();

  /** Records the call's audio until {@link #stopRecording} and stores it for the call. */
  ListenableFuture startRecording(long callCreationTimeMillis);

  void stopRecording();

  boolean isStartingOrRecording();

  /** The intent that plays a stored recording. */
  Intent getSessionIntent(RecordingDetails details, String contactName);

  /**
   * The intent that plays the recording of a call log row, whose file path the row's recording
   * info holds in accountId.
   */
  Intent createIntent(ContactInfo recording, String contactName);

  /** The stored recordings of the calls created at these times, by creation time. */
  ListenableFuture fetchDetails(ImmutableList callCreationTimes);

  CallLogMutationSink getDataSource();

  CallRecordingLogger getPlaybackPeer();

  /** The listener told of recording changes. */
  void setListener(CallRecordingStarter listener);

  StringResources getStringResources();

  /** The stored enabled state of the feature. */
  CallRecordingStatusInfo2 getStatusInfo();
}
