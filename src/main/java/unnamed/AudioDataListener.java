package unnamed;

/** Receives recorded audio data. */
public interface AudioDataListener {
    /** Raw audio data. */
    void onData(ByteString value);
}
