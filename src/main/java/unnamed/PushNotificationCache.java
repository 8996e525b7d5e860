/*
 * Keeps the push notification cache in a ProtoStore: reads and updates go through taskRunner, and
 * every continuation runs on executor. getByNumber only reads, while getWithinAge and refresh
 * update the stored data first and return futures of the result. findMatchingNumber, isExpired and
 * isValid are static checks on keys and messages. The store provider also supplies the cleanup
 * delay, in seconds, that CleanupWorkerEnqueuer reads.
 */
package unnamed;

import android.util.ArraySet;

import java.util.Map;
import java.util.Optional;

public final class PushNotificationCache {

    public static final Logger5 logTag = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/push/PushNotificationCache");

    public final ListeningScheduledExecutorService executor;
    public final ProtoStore taskRunner;
    public final BindingProvider store;
    public final VerifiedCallSettingsImpl flags;
    public final VerificationEventLogger settings;
    public final WorkScheduler workScheduler;

    public PushNotificationCache(ListeningScheduledExecutorService executor, ProtoStore taskRunner, BindingProvider store, VerifiedCallSettingsImpl flags, VerificationEventLogger settings, WorkScheduler workScheduler) {
        this.executor = executor;
        this.taskRunner = taskRunner;
        this.store = store;
        this.flags = flags;
        this.settings = settings;
        this.workScheduler = workScheduler;
    }

    /**
     * Returns the key of the map that matches the given number. A number without a leading "+" is
     * also tried with a "+" after dropping up to four leading characters. Returns Optional.empty()
     * if nothing matches.
     */
    public static Optional findMatchingNumber(String wildPhone, Map addressMap) {
        if (addressMap.containsKey(wildPhone)) {
            return Optional.of(wildPhone);
        }

        // Example: "12345" misses, so the loop tries "+12345", "+2345", "+345", "+45" and "+5" in
        // that order and returns the first hit; for "ab" it tries "+ab", "+b" and "+".
        if (!wildPhone.startsWith("+")) {
            int cursor = wildPhone.length();
            int loops = Math.min(4, cursor);

            for (int maxIter = 0; maxIter <= loops; maxIter++) {
                String key = String.valueOf(wildPhone.substring(maxIter));
                String next = key.length() != 0 ? "+".concat(key) : new String("+");
                if (addressMap.containsKey(next)) {
                    return Optional.of(next);
                }
            }
        }

        return Optional.empty();
    }

    public static final boolean isExpired(PushNotificationMessage message) {
        Timestamp msgProto = message.expiresAt;
        // A message without expiresAt is judged by the default timestamp instead.
        return TimeValues.toMillis(msgProto == null ? Timestamp.DEFAULT_INSTANCE : msgProto) < System.currentTimeMillis();
    }

    public static final boolean isValid(PushNotificationMessage message) {
        // Valid means not yet expired and not yet marked dispatched.
        return !isExpired(message) && !message.dispatched;
    }

    public final ListenableFuture getByNumber(String number) {
        return ChainedFuture.from(taskRunner.read()).transform(new CacheLookupCallback(number), executor);
    }

    public final ListenableFuture getWithinAge(String service, long maxAge) {
        // The same set is handed to the update transform and to the finder; the finder runs only
        // after the update's future completes, so it sees whatever the update left in the set.
        ArraySet set = new ArraySet<>();
        return ChainedFuture.from(taskRunner.update(new MarkDispatchedTransform(this, service, maxAge, set), executor))
                .transformAsync(new MatchingMessageFinder(set, maxAge), executor);
    }

    public final ListenableFuture refresh(String service) {
        return taskRunner.update(new ExpiredMessagePruner(this, service), executor);
    }
}
