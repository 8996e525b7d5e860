package unnamed;

import android.media.AudioFormat;

public final class RecordWrapperFactoryImpl implements RecordWrapperFactory {
  private final Provider provider;

  public RecordWrapperFactoryImpl(Provider provider) {
    this.provider = provider;
  }

  @Override
  public DownlinkAudioRecordWrapper createRecorder() {
    return (DownlinkAudioRecordWrapper)
        provider.get();
  }

  @Override
  public AudioFormat getFormat() {
    // Takes an instance from the provider only to read its format, which follows that instance's
    // sample-rate provider.
    return ((PqVoipDownlinkAudioRecordWrapper) provider.get()).createAudioFormat();
  }
}
