package unnamed;

/** Records the audio that a call sends down to the device (what the other party says). */
public interface DownlinkAudioRecordWrapper extends AudioRecorder {}
