/*
 * Declares recording and listening queries, an int state, and start and stop.
 */
package unnamed;

public interface RecordingFlags {
    boolean isRecording();

    boolean isListening();

    int getState();

    void start();

    void stop();
}
