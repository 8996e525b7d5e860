/*
 * Appends new PCM audio to a WAV file, or creates the file when it is absent, and returns the
 * written file as an Optional. When the file already exists, call parses its RIFF or RIFX header
 * and chunks and checks that the audio is uncompressed PCM. It then puts the sample bytes into
 * little-endian order, drops any trailing partial frame, and requires the existing audio to be
 * 16-bit mono at the requested sample rate. The old samples followed by pcmData go to
 * WavEncoder.writeWavFile, which rewrites the whole file. skipFully skips chunks the parser does
 * not need.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.util.Optional;
import java.util.concurrent.Callable;

final class AudioAppendTask implements Callable {
    private final File directory;
    private final String fileName;
    private final int sampleRate;
    /**
     * Raw PCM to append. It is placed after the existing samples unchanged, so it has to be in the
     * same 16-bit mono layout the existing file is checked for.
     */
    private final byte[] pcmData;

    public AudioAppendTask(File directory, String fileName, int sampleRate, byte[] pcmData) {
        this.directory = directory;
        this.fileName = fileName;
        this.sampleRate = sampleRate;
        this.pcmData = pcmData;
    }

    @Override
    public final Object call() throws IOException {
        File directory = this.directory;
        String fileName = this.fileName;
        int sampleRate = this.sampleRate;
        byte[] pcmData = this.pcmData;

        // String.valueOf turns a null name into the text null, which gives a file named null.wav.
        String filePathFormat = String.valueOf(fileName).concat(".wav");
        File file = new File(directory, filePathFormat);
        Optional optional;
        // Without an existing file, the else branch writes pcmData on its own and no parsing
        // happens.
        if (file.exists()) {
            InputStream wavFile = new BufferedInputStream(new FileInputStream(file));
            try {
            // Serves only as a holder for the parsed byte order, format fields and data; byteOrder
            // is stored on it before the first readInt call.
            WavFile instance = new WavFile();
            String readFourCc = WavFile.readFourCc(wavFile);
            ByteOrder byteOrder;

            // RIFF marks little-endian data and RIFX marks big-endian data; any other
            // four-character code rejects the file.
            if ("RIFF".equals(readFourCc)) {
                byteOrder = ByteOrder.LITTLE_ENDIAN;
            } else {
                if (!"RIFX".equals(readFourCc)) {
                    throw new IOException("Invalid WAV header.");
                }
                byteOrder = ByteOrder.BIG_ENDIAN;
            }
            instance.byteOrder = byteOrder;

            // Skips the 4-byte RIFF chunk size, which is not needed because chunks are read until
            // both fmt and data have been found.
            wavFile.skip(4);
            if (!"WAVE".equals(WavFile.readFourCc(wavFile))) {
                throw new IOException("Expected WAVE ID while reading WAV file.");
            }

            String dataMarker;
            boolean dataFound;
            boolean fmtFound = dataFound = false;

            // Walks the chunks in file order until a fmt chunk and a data chunk have both been
            // seen, in either order; other chunks are skipped by their declared size.
            do {
                dataMarker = WavFile.readFourCc(wavFile);
                int markerSize = instance.readInt(wavFile);
                if ("fmt ".equals(dataMarker)) {
                    if (markerSize < 16) {
                        throw new IOException("Size of fmt chunk in WAV file is too small.");
                    }
                    fmtFound = true;
                    // The format tag is read first. In the standard 16-byte layout, channels,
                    // sample rate, byte rate, block align and bits per sample follow.
                    int wavAudioFormat = instance.readShort(wavFile);
                    instance.channels = instance.readShort(wavFile);
                    if (instance.channels <= 0) {
                        throw new IOException("Invalid number of channels in WAV file.");
                    }
                    instance.sampleRate = instance.readInt(wavFile);
                    if (instance.sampleRate <= 0) {
                        throw new IOException("Invalid sample rate in WAV file.");
                    }
                    // Skips the byte rate (4 bytes) and block align (2 bytes); both follow from
                    // the other fields.
                    wavFile.skip(6);
                    instance.bitsPerSample = instance.readShort(wavFile);
                    // Accepts only whole-byte sample sizes of at least 8 bits: 8, 16, 24 and 32
                    // pass, while 12 fails because 12 & 7 is 4.
                    if (instance.bitsPerSample < 8 || (instance.bitsPerSample & 7) != 0) {
                        throw new IOException("Unsupported bits per sample in WAV file.");
                    }
                    int actualFmtChunkSize = 16;
                    // -2 is the extensible tag 0xFFFE read as a signed short. Its extension adds
                    // 10 bytes here: 8 skipped bytes (extension size, valid bits and channel
                    // mask), then the first 2 bytes of the subformat GUID, which hold the real
                    // format tag, giving 16 + 10 = 26.
                    if (wavAudioFormat == -2) {
                        actualFmtChunkSize = 26;
                        if (markerSize < actualFmtChunkSize) {
                            throw new IOException("Size of extensible fmt chunk in WAV file is too small.");
                        }
                        wavFile.skip(8);
                        wavAudioFormat = instance.readShort(wavFile);
                    }
                    if (wavAudioFormat != 1) {
                        throw new IOException("Only uncompressed linear PCM WAV files are supported.");
                    }
                    // Skips the part of the fmt chunk not consumed, e.g. 2 bytes for an 18-byte
                    // chunk of which 16 were read.
                    wavFile.skip(markerSize - actualFmtChunkSize);
                } else if ("data".equals(dataMarker)) {
                    instance.data = WavFile.readData(wavFile, markerSize);
                    dataFound = true;
                } else {
                    // Any other chunk, such as LIST, is passed over by its declared size.
                    skipFully(wavFile, markerSize);
                }
            } while (!fmtFound || !dataFound);

            // Example: 16-bit stereo gives 2 bytes per sample and 4 per frame, so 1003 data bytes
            // keep validBytes = 4 * 250 = 1000.
            int actualBytesPerSample = instance.bitsPerSample / 8;
            int bytesPerFrame = actualBytesPerSample * instance.channels;
            int validBytes = bytesPerFrame * (instance.data.length / bytesPerFrame);
            // RIFX samples are reversed in place one sample at a time, turning each big-endian
            // sample into little-endian order. 8-bit samples have a single byte and need no swap.
            if (instance.byteOrder == ByteOrder.BIG_ENDIAN && actualBytesPerSample > 1) {
                int s1 = 0;
                while (s1 < validBytes) {
                    // s2 starts at the last byte of the sample that begins at s1. For 24-bit
                    // samples at s1 = 0, bytes 0 and 2 swap and byte 1 stays, because the loop
                    // stops when the indexes meet.
                    int s2 = (s1 + actualBytesPerSample) - 1;
                    int s1p = s1;
                    do {
                        byte sTmp = instance.data[s1p];
                        instance.data[s1p] = instance.data[s2];
                        instance.data[s2] = sTmp;
                        s1p++;
                        s2--;
                    } while (s1p < s2);
                    s1 += actualBytesPerSample;
                }
            }
            // Keeps only the first validBytes bytes, so a partial trailing frame is dropped and
            // the appended data starts on a frame boundary.
            if (instance.data.length >= validBytes) {
                byte[] trimmed = new byte[validBytes];
                System.arraycopy(instance.data, 0, trimmed, 0, validBytes);
                instance.data = trimmed;
            }

            // Appending needs the existing audio to already be at the requested sample rate, 16
            // bits and one channel. A mismatch fails the check before anything is written.
            Preconditions.checkState(instance.sampleRate == sampleRate, "sample rate not equal to existing file");
            Preconditions.checkState(instance.bitsPerSample == 16, "bits per sample not equal to existing file");
            Preconditions.checkState(instance.channels == 1, "number of channels not equal to existing file");

            // Old samples come first, then pcmData. The two loops size the buffer and then copy
            // each array at the running offset, e.g. 1000 + 320 bytes give a 1320-byte buffer with
            // pcmData at offset 1000.
            byte[][] byteArrays = {instance.data, pcmData};
            int totalSize = 0;

            for (int i = 0; i < 2; i++) {
                totalSize += byteArrays[i].length;
            }

            byte[] combinedBytes = new byte[totalSize];
            int destPos = 0;

            for (int j = 0; j < 2; j++) {
                byte[] arr = byteArrays[j];
                int len = arr.length;
                System.arraycopy(arr, 0, combinedBytes, destPos, len);
                destPos += len;
            }

            // The whole file is rewritten with the combined samples; an empty Optional reports a
            // write failure.
            optional = WavEncoder.writeWavFile(combinedBytes, sampleRate, file);
            } finally {
                // Runs after the rewrite, and also when parsing throws.
                wavFile.close();
            }
        } else {
            optional = WavEncoder.writeWavFile(pcmData, sampleRate, file);
        }
        return optional;
    }

    /**
     * Skips exactly n bytes. When skip makes no progress, one byte is read to tell a stall from
     * the end of the stream, and the end of the stream throws.
     */
    private static void skipFully(InputStream in, long n) throws IOException {
        while (n > 0) {
            long skipped = in.skip(n);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new IOException("Unexpected end of WAV file.");
                }
                skipped = 1;
            }
            n -= skipped;
        }
    }
}
