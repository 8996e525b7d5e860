/*
 * Adapts an AsyncCallable to an AsyncFunction for RetryingReadService. The input, which is the
 * Retryer's attempt result, is ignored, and the callable's own future is returned. The throws
 * clause already includes Exception, so the named types add no restriction, and whatever call
 * throws propagates unchanged.
 */
package unnamed;

import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

final class RetryCallable2
    implements AsyncFunction {

    private final AsyncCallable delegate;

    public RetryCallable2(
        AsyncCallable delegate) {

        this.delegate = delegate; }

    @Override
    public final ListenableFuture
    apply(
        Object input)
        throws Exception, RemoteException,
               IOException,
               InterruptedException,
               ExecutionException,
               VoipException,
               DownloadException,
               ServiceException,
               StorageException,
               ConnectionException,
               AudioApiException,
               AudioPlaybackException,
               TimeoutException {

        AsyncCallable delegate;
        delegate = this.delegate;

        return delegate.call(); } }
