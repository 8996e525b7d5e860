/*
 * Sends a finished request's Bundle back through the caller's Messenger, tagged with its request
 * id. A failure is sent instead as an error bundle with code 3 and the throwable's message, which
 * may be null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Messenger;

import com.google.android.libraries.dialer.blocking.messagebased.MessageBasedBlockingService;

final class ResponseCallback implements FutureCallback {
    final Messenger messenger;
    final int requestId;

    public ResponseCallback(Messenger messenger, int requestId) {
        this.messenger = messenger;
        this.requestId = requestId;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        MessageBasedBlockingService.sendResponse(MessageBasedBlockingService.createErrorBundle(3, throwable.getMessage()), this.messenger, this.requestId);
    }

    @Override
    public final void onSuccess(Object result) {
        MessageBasedBlockingService.sendResponse((Bundle) result, this.messenger, this.requestId);
    }
}
