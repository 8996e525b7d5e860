package unnamed;

import android.media.AudioFormat;

public final class RPlusDownlinkRecordWrapperFactory implements RecordWrapperFactory {
  private final uzm provider;

  public RPlusDownlinkRecordWrapperFactory(uzm provider) {
    this.provider = provider;
  }

  @Override
  public DownlinkAudioRecordWrapper createRecorder() {
    return (DownlinkAudioRecordWrapper) provider.a();
  }

  @Override
  public AudioFormat getFormat() {
    return RPlusVoipDownlinkAudioRecordWrapper.format;
  }
}
