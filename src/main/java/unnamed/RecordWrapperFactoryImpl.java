/*
 * Supplies recorders from the provider and gets the capture format by asking a provided instance,
 * cast to PqVoipDownlinkAudioRecordWrapper, to build it.
 */
package unnamed;

import android.media.AudioFormat;

public final class RecordWrapperFactoryImpl implements RecordWrapperFactory {
  private final BindingProvider provider;

  public RecordWrapperFactoryImpl(BindingProvider provider) {
    this.provider = provider;
  }

  @Override
  public DownlinkAudioRecordWrapper createRecorder() {
    return (DownlinkAudioRecordWrapper)
        provider.a();
  }

  @Override
  public AudioFormat getFormat() {
    // Asks the provider again; the cast throws ClassCastException if it supplies another
    // DownlinkAudioRecordWrapper type.
    return ((PqVoipDownlinkAudioRecordWrapper) provider.a()).createAudioFormat();
  }
}
