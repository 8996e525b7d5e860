/*
 * Measures how strongly one fixed frequency is present in a chunk of call audio, relative to the
 * chunk's overall level. It runs a Goertzel filter over the first channel after applying a Hamming
 * window. When that ratio reaches 0.2 it logs and tells the tee to stop reading; otherwise reading
 * continues with the next chunk.
 */
package unnamed;

import android.media.AudioFormat;

import java.nio.ByteOrder;
import java.nio.ShortBuffer;

final class FrequencyDetector implements AudioReadConfig {
  private final AudioTee tee;

  public FrequencyDetector(AudioTee audioTee) {
    tee = audioTee;
  }

  @Override
  public final ReadDecision processData(ByteString data, int numChannels) {
    AudioFormat format = tee.getFormat();
    int sampleRate = format.getSampleRate();
    int channelCount = format.getChannelCount();
    ShortBuffer shortBuffer = data.j()
        .order(ByteOrder.LITTLE_ENDIAN)
        .asShortBuffer();
    // Samples are interleaved by channel, so 320 shorts with 2 channels give 160 frames, and only
    // index i*channelCount, the first channel, is read.
    int numSamples = shortBuffer.capacity() / channelCount;

    // Goertzel coefficient for the target frequency
    double frequencyRadian = 1382.300767579509 / (double) sampleRate;
    double coeff = 2.0 * Math.cos(frequencyRadian);

    double q1 = 0.0;
    double q2 = 0.0;
    double sumSquares = 0.0;

    // Hamming-windowed samples of the first channel
    for (int i = 0; i < numSamples; i++) {
      double windowValue = 0.54 - 0.46 * Math.cos(2 * Math.PI * i / (double) (numSamples - 1));
      double sampleValue = shortBuffer.get(i * channelCount) * windowValue;

      double q0 = coeff * q1 + sampleValue - q2;
      q2 = q1;
      q1 = q0;
      sumSquares += sampleValue * sampleValue;
    }

    double rms = Math.sqrt(sumSquares / numSamples);
    double magnitude = Math.sqrt(q1 * q1 + q2 * q2 - coeff * q1 * q2);
    // Dividing by numSamples and rms keeps the ratio independent of chunk length and volume. An
    // all-silent chunk gives 0/0, which is NaN, fails the 0.2 test and keeps reading.
    double normalizedMagnitude = magnitude / numSamples / rms;
    ReadDecision decision;

    if (normalizedMagnitude >= 0.2) {
      LogBuilder logBuilder = (LogBuilder) SelfCheckProcessor.LOG.atInfo();
      logBuilder.withInjectedLogSite("com/android/dialer/selfcheck/SelfCheckProcessor", "onAudioFrequencyReceived", 352, "SelfCheckProcessor.java");
      logBuilder.log("expected audio frequency received");
      decision = ReadDecision.STOP_PROCESSING;
    } else {
      decision = ReadDecision.KEEP_PROCESSING;
    }

    return decision;
  }
}
