/*
 * Searches the messages collected by the dispatch step for the one marked with this request's
 * token. It returns that message as a completed future, or fails with a VerificationException2.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

final class MatchingMessageFinder implements AsyncFunction {
    private final Set messages;
    private final long messageToken;

    public MatchingMessageFinder(Set messages, long messageToken) {
        this.messages = messages;
        this.messageToken = messageToken;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        VerificationException2 failure;
        Set messages = this.messages;
        long token = this.messageToken;
        Iterator it = messages.iterator();
        // Fails with code 3 as soon as an expired message is seen, with code 2 if none matches.
        while (true) {
            if (it.hasNext()) {
                PushNotificationMessage pushNotificationMessage = (PushNotificationMessage) it.next();
                if (!PushNotificationCache.isExpired(pushNotificationMessage)) {
                    // A message counts only if it is dispatched and carries exactly this finder's
                    // token. Example: with token 42 and messages dispatched under 41 and 42, the
                    // second is returned unless an expired message is reached first.
                    if (pushNotificationMessage.dispatched && pushNotificationMessage.dispatchToken == token) {
                        return Futures.immediateFuture(pushNotificationMessage);
                    }
                } else {
                    failure = new VerificationException2(3);
                    break;
                }
            } else {
                failure = new VerificationException2(2);
                break;
            }
        }
        return Futures.immediateFailedFuture(failure);
    }
}
