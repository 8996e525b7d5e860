/*
 * Turns float audio into rows of FFT magnitudes for the embedding model. The audio is cut into
 * 1024-sample frames that start 512 samples apart, and each frame is multiplied by a window. Each
 * frame is then passed to InputUtils.fourierTransform as a list of ComplexNumber values. Only the
 * first 513 bins of the result are kept, each stored as a float magnitude.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Computes the power spectrogram of the provided audio. */
public final class PowerSpectrogram {
    private static final ImmutableSet SUPPORTED_FFT_LENGTHS =
            ImmutableSet.of(32, 64, 256, 512, 1024, 2048, new Integer[0]);

    public static float[][] computePowerSpectrogram(float[] inputAudio) {
        int fftLength = 1024;

        if (inputAudio.length == 0) {
            throw new IllegalArgumentException(
                    "computePowerSpectrogram cannot be called with an empty audio");
        }
        // fftLength is fixed at 1024, which is in the set, so this check passes as written.
        if (!SUPPORTED_FFT_LENGTHS.contains(fftLength)) {
            throw new IllegalArgumentException(
                    "computePowerSpectrogram must be called with supported fftLength");
        }
        int frameLength = 1024;
        int frameStep = 512;
        // Hamming window.
        float[] window = new float[frameLength];
        for (int n = 0; n < frameLength; n++) {
            double position = (double) n;
            double angle = 6.283185307179586d * position;
            double length = (double) frameLength;
            Double.isNaN(position);
            // The window is 0.54 - 0.46 cos(2πn/N): it gives 0.08 at n = 0 and 1.0 at n = 512.
            window[n] = (float) (0.54d - (Math.cos(angle / length) * 0.46d));
        }
        int numSamples = inputAudio.length;
        // Only whole frames are taken. For example, 22050 samples give (22050 - 1024) / 512 + 1 =
        // 42 frames, while fewer than 1024 samples give none and an empty result.
        int numFrames =
                numSamples < frameLength ? 0 : ((numSamples - frameLength) / frameStep) + 1;
        int fftSize = frameLength;
        // Real input has N/2 + 1 distinct bins, so 1024 points give 513.
        int numFreqBins = (fftSize / 2) + 1;
        float[][] spectrogram = new float[numFrames][numFreqBins];
        double[] frame = new double[fftSize];
        for (int frameIndex = 0; frameIndex < numFrames; frameIndex++) {
            int offset = frameIndex * frameStep;
            for (int j = 0; j < frameLength; j++) {
                frame[j] = (double) (inputAudio[offset + j] * window[j]);
            }
            // Zero padding covers frameLength up to fftSize, which is an empty range while both
            // are 1024.
            Arrays.fill(frame, frameLength, fftSize, 0.0d);
            List<Double> frameList = new ArrayList<>();
            for (int j = 0; j < frame.length; j++) {
                frameList.add(frame[j]);
            }
            List<ComplexNumber> complexFrame = new ArrayList<>();
            int size = frameList.size();
            for (int j = 0; j < size; j++) {
                double sample = ((Double) frameList.get(j)).doubleValue();
                complexFrame.add(new ComplexNumber(sample, 0.0));
            }
            List<ComplexNumber> fftResult = InputUtils.fourierTransform(complexFrame);
            // Assumes the transform returns at least 513 values, because subList fails on a
            // shorter list.
            int reduceEnd = (frameList.size() / 2) + 1;
            fftResult = fftResult.subList(0, reduceEnd);
            List<Double> powerSpectrum = new ArrayList<>();
            for (int j = 0; j < fftResult.size(); j++) {
                ComplexNumber num = fftResult.get(j);
                double re = num.real;
                double im = num.imaginary;
                // Each bin stores the magnitude sqrt(re² + im²). For example, re 3 and im 4 give
                // 5.
                powerSpectrum.add(Double.valueOf(
                        Math.sqrt(Double.valueOf((re * re) + (im * im)).doubleValue())));
            }
            for (int j = 0; j < numFreqBins; j++) {
                spectrogram[frameIndex][j] = (float) powerSpectrum.get(j).doubleValue();
            }
        }
        return spectrogram;
    }
}
