/*
 * Downloads the voicemail greetings for one phone account and hands the first one to a
 * GreetingConsumer. startSync broadcasts an intent carrying the account; restoreFromBundle
 * requires that account, createIntent writes it back, and executeInBackground calls fetchGreeting.
 * fetchGreeting opens a network and an IMAP connection, downloads the greetings and returns the
 * first, calling fail() on credential, greeting or network errors.
 */
package com.android.voicemail.impl.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;

import com.android.voicemail.impl.scheduling.BaseTask;

import java.util.Optional;

import unnamed.Logger5;
import unnamed.Checks;
import unnamed.ConfigUtils;
import unnamed.DialerEventType;
import unnamed.EventLogger;
import unnamed.Greeting;
import unnamed.GreetingConsumer;
import unnamed.GreetingException;
import unnamed.ImmutableSet;
import unnamed.GreetingsClient;
import unnamed.ImapClient;
import unnamed.ImapConnection;
import unnamed.ImapHelperInitException;
import unnamed.PersistentLoggerFlags;
import unnamed.NetworkException;
import unnamed.NetworkFactory;
import unnamed.NetworkHandle;
import unnamed.RetryPolicy;

public class SyncGreetingsTask extends BaseTask {

    private static final Logger5 logger =
            Logger5.forClassName("com/android/voicemail/impl/sync/SyncGreetingsTask");

    private static final String EXTRA_PHONE_ACCOUNT_HANDLE = "extra_phone_account_handle";

    private PhoneAccountHandle phoneAccount;

    public static void startSync(Context context, PhoneAccountHandle phoneAccount) {
        logger.atInfo().with(PersistentLoggerFlags.enablePersistentLogger, true)
                .log("start");
        Intent intent = BaseTask.newIntent(context, SyncGreetingsTask.class, phoneAccount);
        intent.putExtra(EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccount);
        context.sendBroadcast(intent);
    }

    public SyncGreetingsTask() {
        super(-2);
        setRetryPolicy(new RetryPolicy(/* maxRetries= */ 2));
    }

    @Override
    public final void restoreFromBundle(Context context, Bundle bundle) {
        super.restoreFromBundle(context, bundle);
        PhoneAccountHandle phoneAccountHandle = bundle.getParcelable(EXTRA_PHONE_ACCOUNT_HANDLE);
        // The account is mandatory here, so a bundle without it stops at this check rather than
        // leaving the field null.
        Checks.checkNotNull(phoneAccountHandle);
        phoneAccount = phoneAccountHandle;
    }

    @Override
    public final Intent createIntent() {
        // Logs the auto-retry sync event whenever the task's intent is rebuilt, then adds the
        // account so a restored task can read it back.
        EventLogger.log(this.context, DialerEventType.VVM_AUTO_RETRY_SYNC);
        Intent intent = super.createIntent();
        intent.putExtra(EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccount);
        return intent;
    }

    @Override
    public final void executeInBackground() {
        logger
                .atInfo()
                .with(PersistentLoggerFlags.enablePersistentLogger, true)
                .log("onExecuteInBackgroundThread");

        // An empty result, whether from no greetings or from a failure, skips the consumer;
        // otherwise the greeting goes to a consumer bound to this task.
        fetchGreeting().ifPresent(new GreetingConsumer(SyncGreetingsTask.this));
    }

    /** Returns the first greeting on the server, or empty if there is none or fetching failed. */
    private Optional<Greeting> fetchGreeting() {
        logger.atInfo().with(PersistentLoggerFlags.enablePersistentLogger, true)
                .log("fetchGreeting");
        GreetingsClient greetingsClient = new GreetingsClient(context, phoneAccount);
        ImapClient imapClient = ConfigUtils.getImapClient(context, phoneAccount);
        // Both resources are closed in reverse order of opening, connection first, on every path
        // out, including the early returns.
        try (NetworkHandle networkHandle =
                NetworkFactory.requestNetwork(greetingsClient, phoneAccount, imapClient)) {
            try (ImapConnection imapConnection =
                    new ImapConnection(
                            context, phoneAccount, networkHandle.network, imapClient)) {
                ImmutableSet<Greeting> greetings = greetingsClient.protocol.downloadGreetings(imapConnection);
                // A null set from the protocol is treated the same as an empty one.
                if (greetings == null || greetings.isEmpty()) {
                    return Optional.empty();
                }
                logger
                        .atInfo()
                        .with(PersistentLoggerFlags.enablePersistentLogger, true)
                        .log("fetchGreeting, fetching completed, greeting count: %s",
                                greetings.size());
                // Only the first element in the set's list order is used; with three greetings,
                // the other two are dropped.
                return Optional.of(greetings.asList().get(0));
            } catch (ImapHelperInitException | GreetingException e) {
                logger
                        .atWarning()
                        .withCause(e)
                        .with(PersistentLoggerFlags.enablePersistentLogger, true)
                        .log("fetchGreeting: Can't retrieve Imap credentials.");
                // Control continues after fail() and falls through to the empty result at the end
                // of the method.
                fail();
            }
        } catch (NetworkException e) {
            logger
                    .atWarning()
                    .withCause(e)
                    .with(PersistentLoggerFlags.enablePersistentLogger, true)
                    .log("fetchGreeting: Can't retrieve network.");
            fail();
        }
        return Optional.empty();
    }
}
