/*
 * Runnable with one shared instance that writes a single info-level "starting deletion" log entry
 * when it runs, and does nothing else.
 */
package unnamed;

public final class DeletionLogger implements Runnable {
    public static final Runnable instance = new DeletionLogger();

    private DeletionLogger() {
    }

    @Override
    public final void run() {
        LogBuilder logBuilder = (LogBuilder) VoicemailDataServiceImpl.logger.atInfo();
        logBuilder.X("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailDataServiceImpl",
                "lambda$deleteVoicemailWithDelay$6", 260, "VoicemailDataServiceImpl.java");
        logBuilder.q("starting deletion");
    }
}
