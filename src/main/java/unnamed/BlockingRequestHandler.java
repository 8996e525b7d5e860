/*
 * Validates blocking requests that arrive as Messages on this handler's looper and answers each
 * through the sender's replyTo Messenger. Callers outside the default dialer get error code 3 at
 * once. Other requests go through a future chain. It starts from false for every sender except the
 * contacts app, whose uid a ServiceCallTask checks on the service's background executor.
 * MessageRequestCallback then works on the request data on that same executor. ResponseCallback,
 * given the reply Messenger and the request's what code, receives the outcome on the callback
 * executor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.google.android.libraries.dialer.blocking.messagebased.MessageBasedBlockingService;

public final class BlockingRequestHandler extends Handler {
    final MessageBasedBlockingService service;

    public BlockingRequestHandler(MessageBasedBlockingService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        Messenger messenger = message.replyTo;
        // A request needs a reply Messenger and a data bundle holding the phoneNumbers key;
        // anything less gets error code 2 at once.
        if (message == null || message.peekData() == null || message.replyTo == null || !message.peekData().containsKey("phoneNumbers")) {
            MessageBasedBlockingService.sendResponse(MessageBasedBlockingService.createErrorBundle(2, "Invalid message"), messenger, what);
            return;
        }
        if (!PhoneAccountUtils.isDefaultDialer(this.service)) {
            MessageBasedBlockingService.sendResponse(MessageBasedBlockingService.createErrorBundle(3, "Service is not running in default dialer app"), messenger, what);
            return;
        }
        Bundle peekData = message.peekData();
        MessageBasedBlockingService blockingService = this.service;
        int sendingUid = message.sendingUid;
        // Only the contacts app gets its caller checked in the background; everyone else starts from false.
        Futures.addCallback(FutureTransforms.transformAsync(!"com.google.android.contacts".equals(blockingService.getPackageManager().getNameForUid(sendingUid)) ? Futures.immediateFuture(false) : blockingService.backgroundExecutor.submit(Callables.wrapCallable(new ServiceCallTask(blockingService, sendingUid))), Callables.wrapAsyncFunction(new MessageRequestCallback(this, what, peekData)), this.service.backgroundExecutor), Callables.toFutureCallback(new ResponseCallback(messenger, what)), this.service.callbackExecutor);
    }
}
