/*
 * Maps the fetch result to a notifier call. A present payload is reported as fetched for the
 * account and the receiver's voicemail URI, and an empty result is reported as a failed fetch.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

final class FetchResultFunction implements Function
{

    private final FetchVoicemailReceiver receiver;
    private final ImapClient target;

    @Override
    public final Object apply(Object object)
    {
        FetchVoicemailReceiver fetchVoicemailReceiver1 = receiver;
        ImapClient imapClient = target;
        Optional optional = (Optional)object;
        if (optional.isPresent())
        {
            Context context = fetchVoicemailReceiver1.context;
            VoicemailNotifier.onPayloadFetched(context, imapClient.phoneAccountHandle, fetchVoicemailReceiver1.uri, (VoicemailPayload)optional.get());
        }
        else{
            Context context = fetchVoicemailReceiver1.context;
            VoicemailNotifier.onFetchFailed(context, imapClient.phoneAccountHandle, fetchVoicemailReceiver1.uri);
        }       
        // This null becomes the Void value that FetchCallback.onSuccess receives and ignores.
        return null;
    }

    public FetchResultFunction(FetchVoicemailReceiver receiver1, ImapClient imapclient)
    {
        receiver = receiver1;
        target = imapclient;
    }
}
