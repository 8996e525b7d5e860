/*
 * Runs a blocking request once the caller's validity check resolves and returns a future Bundle. A
 * valid request has its phone numbers grouped by normalized form. Operation 1 then looks up
 * blocked status, operation 2 calls checkBlockedNumbers and can also file spam reports, and
 * operation 3 calls checkFilteredNumbers. The last two answer with an empty Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.util.ArrayMap;

import com.google.android.libraries.dialer.blocking.messagebased.MessageBasedBlockingService;

import java.util.List;
import java.util.Map;

final class MessageRequestCallback implements AsyncFunction {
    private final BlockingRequestHandler handler;
    private final int operation;
    private final Bundle extras;

    public MessageRequestCallback(BlockingRequestHandler blockingRequestHandler, int operation, Bundle bundle) {
        this.handler = blockingRequestHandler;
        this.operation = operation;
        this.extras = bundle;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        BlockingRequestHandler blockingRequestHandler = this.handler;
        int requestedOperation = this.operation;
        Bundle bundle = this.extras;
        // A null result counts as invalid and yields error code 1.
        boolean valid = ((Boolean) input) == null ? false : ((Boolean) input).booleanValue();
        int errorCode = 1;
        String errorMessage = "Message from app with invalid signature";
        if (valid) {
            MessageBasedBlockingService messageBasedBlockingService = blockingRequestHandler.service;
            // countryIso is null when the telephony info has none.
            String countryIso = (String) messageBasedBlockingService.telephonyInfoFactory.create(messageBasedBlockingService.getSystemService(TelephonyManager.class)).getCountryIso().orElse(null);
            // The request bundle must carry a phoneNumbers list, since getStringArrayList gives
            // null when the key is absent.
            List phoneNumbers = bundle.getStringArrayList("phoneNumbers");
            // Group the original numbers by their normalized form
            Map numbersByNormalized = new ArrayMap();
            int size = phoneNumbers.size();
            for (int i = 0; i < size; i++) {
                String number = (String) phoneNumbers.get(i);
                ((List) numbersByNormalized.computeIfAbsent(PhoneNumberUtils.normalizeNumber(number), NewListFunction.INSTANCE)).add(number);
            }
            ImmutableMap numbersByKey = ImmutableMap.copyOf(numbersByNormalized);
            ImmutableSet keySet = numbersByKey.keySet();
            if (requestedOperation == 1) {
                // The lookup runs on the blocking manager's executor. BlockedStatusMapper then
                // fans its result back out to the original numbers on the background executor.
                return FutureChains.transform(FutureTransforms.submit(new BlockedNumberLookup(messageBasedBlockingService, keySet, countryIso), messageBasedBlockingService.blockingManager.executor), Callables.wrapFunction(new BlockedStatusMapper(numbersByKey, countryIso)), messageBasedBlockingService.backgroundExecutor);
            }
            // The code is raised here so that a valid but unknown operation ends with code 2 and
            // "Message not supported", while an invalid caller keeps code 1.
            errorCode = 2;
            if (requestedOperation == 2) {
                if (bundle.getBoolean("markAsSpam", false)) {
                    // The spam report is not part of the returned future, and its failure is only
                    // logged.
                    FutureErrors.logOnFailure(FutureTransforms.submit(new SpamReportTask(messageBasedBlockingService, keySet, countryIso), messageBasedBlockingService.backgroundExecutor), "failed reporting spam");
                }
                return FutureChains.transform(messageBasedBlockingService.blockingManager.checkBlockedNumbers(messageBasedBlockingService, keySet, countryIso), Callables.wrapFunction(BlockAckMapper.INSTANCE), messageBasedBlockingService.backgroundExecutor);
            } else if (requestedOperation == 3) {
                return FutureChains.transform(messageBasedBlockingService.blockingManager.checkFilteredNumbers(messageBasedBlockingService, keySet, countryIso), Callables.wrapFunction(UnblockAckMapper.INSTANCE), messageBasedBlockingService.backgroundExecutor);
            } else {
                errorMessage = "Message not supported";
            }
        }
        return Futures.immediateFuture(MessageBasedBlockingService.createErrorBundle(errorCode, errorMessage));
    }
}
