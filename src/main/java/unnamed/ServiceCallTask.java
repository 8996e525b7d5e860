/*
 * Wraps callerVerifier.isAllowed for one slot in a Callable, so the check can run on an executor
 * and its result can be read from a future.
 */
package unnamed;

import com.google.android.libraries.dialer.blocking.messagebased.MessageBasedBlockingService;

import java.util.concurrent.Callable;

final class ServiceCallTask implements Callable {
    private final MessageBasedBlockingService service;
    private final int slot;

    public ServiceCallTask(MessageBasedBlockingService messageBasedBlockingService, int slot) {
        this.service = messageBasedBlockingService;
        this.slot = slot;
    }

    @Override
    public final Object call() throws Exception {
        MessageBasedBlockingService messageBasedBlockingService = this.service;
        int slot = this.slot;
        return messageBasedBlockingService.callerVerifier.isAllowed(slot);
    }
}
