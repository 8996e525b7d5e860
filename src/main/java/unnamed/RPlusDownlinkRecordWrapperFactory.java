package unnamed;

import android.media.AudioFormat;

public final class RPlusDownlinkRecordWrapperFactory implements RecordWrapperFactory {
  private final Provider provider;

  public RPlusDownlinkRecordWrapperFactory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public DownlinkAudioRecordWrapper createRecorder() {
    return (DownlinkAudioRecordWrapper) provider.get();
  }

  @Override
  public AudioFormat getFormat() {
    return RPlusVoipDownlinkAudioRecordWrapper.format;
  }
}
