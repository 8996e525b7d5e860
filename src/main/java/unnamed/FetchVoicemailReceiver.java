/*
 * Holds the state one voicemail fetch works on: the context, two executors, the config, the target
 * URI and source data, the retry counter and the network callback. onReceive hands each incoming
 * intent to a FetchTask on the main executor. The fetch classes then read and update these public
 * fields directly.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class FetchVoicemailReceiver
    implements IntentHandler
{

    public static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/FetchVoicemailReceiver");
    static final String PROJECTION[] = {
        "source_data", "subscription_id", "subscription_component_name"
    };
    public final Context context;
    public final ListeningExecutorService executor;
    public final ListeningExecutorService backgroundExecutor;
    
    /**
     * Public and mutable so that FetchPayloadCallable can release it when a fetch ends. It may be
     * null, and that case is checked there.
     */
    public NetworkCallbackBase networkCallback;
    
    public int retryCount;
    public String sourceData;
    final OmtpConfig settings;
    public Uri uri;

    @Override
    public final ListenableFuture onReceive(Intent intent)
    {
        return executor.submit(Callables.wrapCallable(new FetchTask(this, intent)));
    }

    public FetchVoicemailReceiver(Context context1, ListeningExecutorService executor1, ListeningExecutorService background, OmtpConfig config)
    {
        // Starting at 3 allows up to three payload fetch attempts in FetchPayloadCallable.
        retryCount = 3;
        context = context1;
        executor = executor1;
        backgroundExecutor = background;
        settings = config;
    }
}
