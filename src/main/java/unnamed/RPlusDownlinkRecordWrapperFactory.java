/*
 * Supplies downlink recorders from an injected provider and reports the fixed static capture
 * format of RPlusVoipDownlinkAudioRecordWrapper, whatever the provider returns.
 */
package unnamed;

import android.media.AudioFormat;

public final class RPlusDownlinkRecordWrapperFactory implements RecordWrapperFactory {
  private final BindingProvider provider;

  public RPlusDownlinkRecordWrapperFactory(BindingProvider provider) {
    this.provider = provider;
  }

  @Override
  public DownlinkAudioRecordWrapper createRecorder() {
    // The provider's result is cast on each call; the provider decides whether instances are
    // shared.
    return (DownlinkAudioRecordWrapper) provider.a();
  }

  @Override
  public AudioFormat getFormat() {
    return RPlusVoipDownlinkAudioRecordWrapper.format;
  }
}
