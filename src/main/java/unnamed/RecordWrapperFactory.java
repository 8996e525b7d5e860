package unnamed;

/** Makes the recorder of a call's downlink audio, and says in what format it records. */
public interface RecordWrapperFactory extends AudioRecorderFactory {
  @Override
  DownlinkAudioRecordWrapper createRecorder();
}
