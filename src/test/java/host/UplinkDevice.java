package host;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import java.util.Collections;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * The telephony uplink is a device: on the host a track routes to it as asked, and a spoken
 * message file's duration is read from its length (8 kHz 16-bit mono).
 */
public final class UplinkDevice {
  private UplinkDevice() {}

  /**
   * The phone has a telephony output, and a spoken message decodes as 8 kHz mono audio (any
   * in-memory source reads as a tenth of a second of silence).
   */
  public static void install() {
    ShadowAudioManager audio =
        Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class));
    audio.setOutputDevices(
        Collections.singletonList(
            AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_TELEPHONY).build()));
    ShadowMediaExtractor.addTrack(
        DataSource.toDataSource("MediaDataSource"),
        MediaFormat.createAudioFormat("audio/raw", 8000, 1),
        new byte[1600]);
    ShadowMediaCodec.addDecoder(
        "audio/raw", new ShadowMediaCodec.CodecConfig(320, 320, (in, out) -> out.put(in)));
  }

  /** A track routes to the telephony device. */
  @Implements(AudioTrack.class)
  public static class Track extends ShadowAudioTrack {
    @Implementation
    protected boolean setPreferredDevice(AudioDeviceInfo device) {
      return true;
    }
  }

  /** The duration of a message file in milliseconds. */
  @Implements(MediaMetadataRetriever.class)
  public static class Metadata extends ShadowMediaMetadataRetriever {
    private String path;

    @Implementation
    @Override
    protected void setDataSource(String path) {
      this.path = path;
      super.setDataSource(path);
    }

    @Implementation
    @Override
    protected String extractMetadata(int key) {
      String value = super.extractMetadata(key);
      if (value == null && key == MediaMetadataRetriever.METADATA_KEY_DURATION && path != null) {
        value = String.valueOf(new java.io.File(path).length() / 16);
      }
      return value;
    }
  }
}
