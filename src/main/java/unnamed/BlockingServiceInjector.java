/*
 * Called by InjectingBlockingService.onCreate with the service being created, before the
 * framework's onCreate.
 */
package unnamed;

import com.google.android.libraries.dialer.blocking.messagebased.MessageBasedBlockingService;

public interface BlockingServiceInjector {
    void injectService(MessageBasedBlockingService messageBasedBlockingService);
}
