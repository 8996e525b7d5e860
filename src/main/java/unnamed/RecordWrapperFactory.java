package unnamed;

import android.media.AudioFormat;

/** Makes the recorder of a call's downlink audio, and says in what format it records. */
public interface RecordWrapperFactory {
  DownlinkAudioRecordWrapper createRecorder();

  AudioFormat getFormat();
}
