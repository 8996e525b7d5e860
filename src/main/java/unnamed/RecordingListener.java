/*
 * Receives state changes, errors, enablement, closing, four RecordingFlags control sets and
 * message lists; RecordingSession and RecordingTextManager accept it.
 */
package unnamed;

public interface RecordingListener {
    void setState(RecordingState2 state);

    void onError(SodaOptionsList sodaOptionsList);

    void setEnabled(boolean enabled);

    void onClosed();

    void updateControls(RecordingFlags firstFlags, RecordingFlags secondFlags, RecordingFlags thirdFlags, RecordingFlags fourthFlags);

    void showMessage(ImmutableList messages);
}
