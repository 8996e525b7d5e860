/*
 * Downloads a voicemail greeting over IMAP on a background thread and saves it locally. It gets an
 * IMAP client for the account and requests a network for it. It then opens an ImapConnection on
 * that network and asks the session's protocol for greetings, and the first one is stored through
 * GreetingStore and returned. Try-with-resources closes the connection and the network handle on
 * every exit. An empty result or any caught failure yields null.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.Optional;
import java.util.concurrent.Callable;

final class GreetingDownloadCallable implements Callable {
    private final GreetingChangerImpl changer;
    private final PhoneAccountHandle phoneAccountHandle;
    private final GreetingsClient greetingSession;


    public GreetingDownloadCallable(GreetingChangerImpl changer, PhoneAccountHandle phoneAccountHandle, GreetingsClient greetingSession) {
        this.changer = changer;
        this.phoneAccountHandle = phoneAccountHandle;
        this.greetingSession = greetingSession;
    }

    @Override
    public final Object call() {
        GreetingChangerImpl changer = this.changer;
        PhoneAccountHandle phoneAccountHandle = this.phoneAccountHandle;
        GreetingsClient greetingSession = this.greetingSession;

        ImapClient imapClient;
        // The same IMAP client is used both to request the network and to open the connection
        // below.
        imapClient = ConfigUtils.getImapClient(changer.context, phoneAccountHandle);

        Greeting localFilePath2;
        //get the Network for downloading the greeting file
        try (NetworkHandle networkHandle = NetworkFactory.requestNetwork(greetingSession, phoneAccountHandle, imapClient)) {
            //make imap connection to download the greeting File
            try (ImapConnection connection2 = new ImapConnection(changer.context, phoneAccountHandle, networkHandle.network, imapClient)) {
                ImmutableSet greetingListN = greetingSession.protocol.downloadGreetings(connection2);
                // A null set and an empty set are handled alike: a warning is logged and null
                // returned, and the connection and network are still closed on the way out.
                if (greetingListN == null || greetingListN.isEmpty()) {
                    GreetingChangerImpl.LOG.atWarning().withLogSite("com/android/voicemail/impl/GreetingChangerImpl", "lambda$fetchGreeting$0", 85, "GreetingChangerImpl.java").log("failed to download voicemail greeting");
                    return null;
                }

                // Only the first element in the set's iteration order is used, and any further
                // greetings are ignored.
                Optional greetingFile = greetingListN.stream().findFirst();
                if (greetingFile.isPresent()) {
                    GreetingChangerImpl.LOG.atInfo().withLogSite("com/android/voicemail/impl/GreetingChangerImpl", "lambda$fetchGreeting$0", 91, "GreetingChangerImpl.java").log("downloaded greeting successfully");
                    // The value returned is the Greeting handed back by saveLocally, not the
                    // downloaded object itself.
                    localFilePath2 = GreetingStore.saveLocally(changer.context, (Greeting) greetingFile.get());
                    return localFilePath2;
                }

            } catch (ImapHelperInitException | GreetingException e) {
                // Errors from setting up IMAP or from the greeting protocol are logged here and
                // fall through to the null return at the end.
                GreetingChangerImpl.LOG.atWarning().withCause(e).withLogSite("com/android/voicemail/impl/GreetingChangerImpl", "lambda$fetchGreeting$0", 96, "GreetingChangerImpl.java").log("can't retrieve Imap credentials");
            }
        } catch (NetworkException e) {
            // If no network can be obtained, no connection is attempted at all.
            GreetingChangerImpl.LOG.atWarning().withCause(e).withLogSite("com/android/voicemail/impl/GreetingChangerImpl", "lambda$fetchGreeting$0", 99, "GreetingChangerImpl.java").log("can't retrieve network.");
        }

        return null;
    }
}
