/*
 * Runnable that turns a numeric recognizer error code into a readable message and reports it to
 * one listener as a RecognitionError.
 */
package unnamed;

final class RecognitionErrorTask implements Runnable {
    private final RecognitionListener2 listener;
    private final int errorCode;

    public RecognitionErrorTask(final RecognitionListener2 listener, final int errorCode) {
        this.listener = listener;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        final String message;
        // Codes 1 through 9 each map to their own fixed text. Any other value, including 0 or a
        // negative, falls through to the unknown-error message; for example, 3 gives the audio
        // error text and 12 gives the unknown one.
        switch (errorCode) {
            case 1:
                message = "SODA Error Network Timeout";
                break;
            case 2:
                message = "SODA Error Network";
                break;
            case 3:
                message = "SODA Error Audio";
                break;
            case 4:
                message = "SODA Error Server";
                break;
            case 5:
                message = "SODA Error Client";
                break;
            case 6:
                message = "SODA Error Speech Timeout";
                break;
            case 7:
                message = "SODA Error No Match";
                break;
            case 8:
                message = "SODA Error Recognizer Busy";
                break;
            case 9:
                message = "SODA Insufficient Permissions";
                break;
            default:
                message = "SODA Unknown Error";
                break;
        }
        listener.onError(new RecognitionError(message));
    }
}
