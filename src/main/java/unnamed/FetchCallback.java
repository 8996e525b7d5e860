/*
 * Final step of the voicemail fetch chain, and it only writes a log entry: at severe level with
 * the cause on failure, or at info level on success. Each entry carries the persistent-logger tag.
 */
package unnamed;

final class FetchCallback implements FutureCallback
{

    @Override
    public final void onFailure(Throwable throwable)
    {
        LogBuilder logBuilder = (LogBuilder)FetchVoicemailReceiver.LOG.atSevere();
        logBuilder.withCause(throwable);
        LogTag enablePersistentLogger = PersistentLoggerFlags.enablePersistentLogger;
        Boolean flag = Boolean.valueOf(true);
        // Both outcomes attach the persistent-logger tag with the value true, so the two entries
        // are tagged the same way.
        logBuilder.with(enablePersistentLogger, flag);
        String className = "com/android/voicemail/impl/FetchVoicemailReceiver$FetchVoicemailNetworkRequestCallback$1";
        String methodName = "onFailure";
        int line = 260;
        String fileName = "FetchVoicemailReceiver.java";
        // The log site is set from fixed class, method, line and file strings, so the entry names
        // that site and not this class.
        logBuilder.withLogSite(className, methodName, line, fileName);
        logBuilder.log("could not fetching voicemail");
    }

    @Override
    public final void onSuccess(Object obj)
    {
        // The cast result is never read, because a successful fetch chain carries no value.
        Void void_1 = (Void)obj;
        LogBuilder logBuilder = (LogBuilder)FetchVoicemailReceiver.LOG.atInfo();
        LogTag logTag = PersistentLoggerFlags.enablePersistentLogger;
        Boolean flag = Boolean.valueOf(true);
        logBuilder.with(logTag, flag);
        String className = "com/android/voicemail/impl/FetchVoicemailReceiver$FetchVoicemailNetworkRequestCallback$1";
        String methodName = "onSuccess";
        int line = 251;
        String fileName = "FetchVoicemailReceiver.java";
        logBuilder.withLogSite(className, methodName, line, fileName);
        logBuilder.log("successfully fetching voicemail");
        return ;
    }

    public FetchCallback()
    {
    }
}
