/*
 * Plays one audio file into an AudioTrack. It reads the whole file into memory, decodes it through
 * AudioDecoderStream, and writes PCM chunks to a track built by the player's factory. The player's
 * atomic playing flag keeps playback exclusive, and its stopRequested flag, set elsewhere, ends
 * the write loop early. Start, progress and final completed-or-cancelled callbacks reach the
 * listener through the supplied executor, not on this thread. The call returns whether the decoder
 * reached its end.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaMetadataRetriever;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

final class AudioPlaybackTask implements Callable {
    private final File audioFile;
    private final AudioPlayer player;
    private final PlaybackListener2 listener;
    private final SequentialTaskSubmitter executor;
    /**
     * Minimum percentage gain between progress callbacks; only values from 1 to 99 enable them.
     */
    private final int progressStep;

    public AudioPlaybackTask(final AudioPlayer player, final File audioFile, final PlaybackListener2 listener, final SequentialTaskSubmitter executor, final int progressStep) {
        this.audioFile = audioFile;
        this.player = player;
        this.listener = listener;
        this.executor = executor;
        this.progressStep = progressStep;
    }

    @Override
    public final Object call() throws IOException, AudioPlaybackException {
        final AudioTrackPlayer audioTrackPlayer = (AudioTrackPlayer) this.player;
        // getAndSet claims the player atomically, so a second task fails here while one is
        // playing; the flag is reset in the finally block below, or in the read-failure handler.
        if (audioTrackPlayer.playing.getAndSet(true)) {
            throw new AudioPlaybackException("Audio playback already in progress");
        }
        final byte[] audioData;
        try (InputStream stream = new FileInputStream(this.audioFile)) {
            // The whole file is loaded into an array sized from available(), because the decoder
            // works from a byte array.
            audioData = new byte[stream.available()];
            new DataInputStream(stream).readFully(audioData);
        } catch (IOException e) {
            // The flag is reset here because the finally block that normally clears it has not
            // been entered yet.
            audioTrackPlayer.playing.set(false);
            throw e;
        }
        boolean completed = false;
        try {
            try (AudioDecoderStream decoder = new AudioDecoderStream(audioData)) {
                final int channelMask;
                // Only mono and stereo map to an output channel mask; any other count aborts
                // before a track is created.
                if (decoder.channelCount == 1) {
                    channelMask = AudioFormat.CHANNEL_OUT_MONO;
                } else if (decoder.channelCount == 2) {
                    channelMask = AudioFormat.CHANNEL_OUT_STEREO;
                } else {
                    throw new AudioPlaybackException("Uplink audio playback supports only stereo format");
                }
                final AudioFormat format = new AudioFormat.Builder().setSampleRate(decoder.sampleRate).setChannelMask(channelMask).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build();
                // The track's minimum buffer size also becomes the size of each chunk read from
                // the decoder and written to the track.
                final int minBufferSize = AudioTrack.getMinBufferSize(format.getSampleRate(), format.getChannelMask(), format.getEncoding());
                final int durationMillis;
                final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(this.audioFile.getAbsolutePath());
                    // The duration in milliseconds comes from the file's metadata; any failure,
                    // including a missing value that parseInt rejects, becomes an
                    // AudioPlaybackException.
                    durationMillis = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                } catch (Exception e) {
                    throw new AudioPlaybackException(e, null);
                } finally {
                    retriever.release();
                }
                final int bytesPerSample;
                final int encoding = format.getEncoding();
                if (encoding == AudioFormat.ENCODING_PCM_16BIT) {
                    bytesPerSample = 2;
                } else if (encoding == AudioFormat.ENCODING_PCM_8BIT) {
                    bytesPerSample = 1;
                } else {
                    throw new IllegalArgumentException("Unsupported encoding: " + format.getEncoding());
                }
                // The expected decoded size is duration × bytes per sample × channels × rate /
                // 1000; for example, 3000 ms of 16-bit stereo at 48000 Hz gives 3000×2×2 = 12000,
                // then 12000×48000/1000 = 576000 bytes.
                final int scaledDuration = durationMillis * bytesPerSample * format.getChannelCount();
                // Expected size of the decoded PCM data, used for progress reporting.
                final int totalBytes = (int) Math.ceil((double) scaledDuration * format.getSampleRate() / 1000.0);
                final AudioTrack track;
                try {
                    track = audioTrackPlayer.trackFactory.createTrack(format);
                } catch (AudioApiException e) {
                    throw new AudioPlaybackException(e);
                }
                // The track must report that it is playing before anything is written to it;
                // otherwise it is released and playback fails.
                track.play();
                if (track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                    track.release();
                    throw new AudioPlaybackException("Failed to start playing on audio track");
                }
                if (this.listener != null) {
                    // The start callback carries the duration in milliseconds and is posted only
                    // after the track is playing.
                    this.executor.submitRunnable(new PlaybackStartNotifier(this.listener, durationMillis), null);
                }
                int bytesWritten = 0;
                int lastProgress = 0;
                // The loop ends when stopRequested is set or playing is cleared, leaving completed
                // false so the listener gets onCancel.
                while (audioTrackPlayer.playing.get() && !audioTrackPlayer.stopRequested.get()) {
                    final byte[] buffer = new byte[minBufferSize];
                    final int read;
                    try {
                        read = decoder.read(buffer);
                    } catch (Throwable t) {
                        track.release();
                        throw t;
                    }
                    if (read > 0) {
                        int offset = 0;
                        while (offset < read) {
                            // Blocking writes may accept fewer bytes than offered, so the loop
                            // advances by what was written until the chunk is done; a zero or
                            // negative result ends playback with an error.
                            final int written = track.write(buffer, offset, read - offset, AudioTrack.WRITE_BLOCKING);
                            if (written > 0) {
                                offset += written;
                                continue;
                            }
                            track.release();
                            final LogBuilder log = (LogBuilder) AudioTrackPlayer.LOGGER.atSevere();
                            log.X("com/google/android/libraries/micore/telephony/common/uplinkaudioplayback/AudioTrackUplinkAudioPlayer", "playAudioToUplink", 94, "AudioTrackUplinkAudioPlayer.java");
                            log.log("AudioTrack.write failed with error %d", written);
                            throw new AudioPlaybackException("Write failed with error: " + written);
                        }
                        track.flush();
                        bytesWritten += offset;
                        if (this.listener != null && this.progressStep > 0 && this.progressStep < 100) {
                            // Progress is bytes written as a percentage of the expected size; with
                            // step 10 and 576000 expected bytes, the first report comes at about
                            // 57600 bytes written (10%), and the next at 20%.
                            final int progress = (int) ((float) bytesWritten / totalBytes * 100.0F);
                            if (progress - lastProgress >= this.progressStep) {
                                this.executor.submitRunnable(() -> this.listener.onProgress(progress), null);
                                lastProgress = progress;
                            }
                        }
                        continue;
                    }
                    // Any non-positive result other than -1 is treated as a decode error; -1 marks
                    // the decoder's end and counts as completion.
                    if (read != -1) {
                        track.release();
                        throw new AudioPlaybackException("Error occurred while decoding audio data: " + read);
                    }
                    completed = true;
                    break;
                }
                track.stop();
                track.release();
            }
        } finally {
            // Runs on every exit once the file has been read, including failures before a track
            // existed, so the listener then gets one onComplete or onCancel and both player flags
            // are reset for the next task.
            if (this.listener != null) {
                this.executor.submitRunnable(completed ? () -> AudioTrackPlayer.notifyCompleted(this.listener) : () -> AudioTrackPlayer.notifyCancelled(this.listener), null);
            }
            audioTrackPlayer.stopRequested.set(false);
            audioTrackPlayer.playing.set(false);
        }
        return completed;
    }
}
