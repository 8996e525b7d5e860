/*
 * Runs on the background executor to download one voicemail's payload over a given network,
 * retrying while the receiver's shared retry counter stays positive. Each attempt opens a new IMAP
 * connection for the receiver's source data. It returns Optional.of the payload once one is
 * non-null, and Optional.empty when credentials fail or retries run out. Whatever the outcome, the
 * finally block releases the receiver's network callback, so the network obtained for this fetch
 * is freed.
 */
package unnamed;

import android.net.Network;

import java.util.Optional;
import java.util.concurrent.Callable;

final class FetchPayloadCallable implements Callable
{

    private final FetchVoicemailReceiver receiver;
    private final Network network;
    private final ImapClient target;

    public FetchPayloadCallable(FetchVoicemailReceiver receiver1, Network network1, ImapClient imapclient)
    {
        receiver = receiver1;
        network = network1;
        target = imapclient;
    }

    @Override
    public final Object call()
        throws Exception
    {
        try
        {
            // The counter lives on the receiver, so every holder of that receiver shares it.
            // Starting from 3, three null results (3 to 2, 2 to 1, 1 to 0) end the loop.
            while (receiver.retryCount > 0)
            {
                LogBuilder logBuilder = (LogBuilder)FetchVoicemailReceiver.LOG.atInfo();
                LogTag logTag = PersistentLoggerFlags.enablePersistentLogger;
                Boolean flag = Boolean.valueOf(true);
                logBuilder.with(logTag, flag);
                String className = "com/android/voicemail/impl/FetchVoicemailReceiver";
                String methodName = "fetchVoicemailPayload";
                int line = 291;
                String fileName = "FetchVoicemailReceiver.java";
                logBuilder.withLogSite(className, methodName, line, fileName);
                logBuilder.log("fetching voicemail, retry count=%d", receiver.retryCount);
                
                // try-with-resources closes the connection after each attempt, also when the block
                // returns or throws.
                try (ImapConnection connection = new ImapConnection(receiver.context, target.phoneAccountHandle, network, target))
                {
                    VoicemailPayload voicemailPayload = (VoicemailPayload)connection.fetchVoicemail(receiver.sourceData).get();
                    // A null payload counts as a failed attempt, not as an error.
                    if (voicemailPayload != null)
                    {
                        return Optional.of(voicemailPayload);
                    }
                    if (receiver.retryCount > 0){
                        LogBuilder logBuilder2 = (LogBuilder)FetchVoicemailReceiver.LOG.atInfo();
                        logBuilder2.with(PersistentLoggerFlags.enablePersistentLogger, flag);
                        String s5 = "com/android/voicemail/impl/FetchVoicemailReceiver";
                        String s4 = "fetchVoicemailPayload";
                        int k = 301;
                        String s3 = "FetchVoicemailReceiver.java";
                        logBuilder2.withLogSite(s5, s4, k, s3);
                        logBuilder2.log("fetch voicemail failed, retrying");
                        // This decrement is what ends the loop: going from 1 to 0 fails the while
                        // test, and the method falls through to Optional.empty.
                        receiver.retryCount = -1 + receiver.retryCount;
                    }
                    else{
                        return Optional.empty();
                    }
                }
                catch (ImapHelperInitException | GreetingException ex)
                {
                    // Credential or greeting failures are not retried and end the fetch at once
                    // with an empty result.
                    LogBuilder logBuilder1 = (LogBuilder)FetchVoicemailReceiver.LOG.atSevere();
                    logBuilder1.withCause(ex);
                    logBuilder1.with(PersistentLoggerFlags.enablePersistentLogger, true);
                    String s3 = "com/android/voicemail/impl/FetchVoicemailReceiver";
                    String s2 = "fetchVoicemailPayload";
                    int line2 = 311;
                    String s1 = "FetchVoicemailReceiver.java";
                    logBuilder1.withLogSite(s3, s2, line2, s1);
                    logBuilder1.log("Can't retrieve Imap credentials");
                    return Optional.empty();
                }
            }
            return Optional.empty();
        }
        finally
        {
            // The field is read at release time, and a null callback is skipped.
            NetworkCallbackBase networkCallback = receiver.networkCallback;
            if (networkCallback != null)
            {
                networkCallback.releaseNetwork();
            }
        }
    }
}
