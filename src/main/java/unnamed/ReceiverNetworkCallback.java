/*
 * Starts the payload fetch once the requested network becomes available. FetchPayloadCallable runs
 * on the background executor, and FetchResultFunction maps its result on the main executor.
 * FetchCallback then logs the outcome on the direct executor.
 */
package unnamed;

import android.content.Context;
import android.net.Network;
import android.telecom.PhoneAccountHandle;

final class ReceiverNetworkCallback extends NetworkCallbackBase
{

    final FetchVoicemailReceiver receiver;

    public ReceiverNetworkCallback(FetchVoicemailReceiver receiver1, Context context, PhoneAccountHandle phoneaccounthandle)
    {
        super(context, phoneaccounthandle, ConfigUtils.getImapClient(context, phoneaccounthandle));
        receiver = receiver1;
    }

    @Override
    public final void onAvailable(Network network)
    {
        // The base class handles availability first, and then the fetch uses the same network
        // object.
        super.onAvailable(network);

        FetchVoicemailReceiver fetchvoicemailReceiver = receiver;
        ImapClient imapclient = imapClient;
        FutureTransforms.addCallback(FutureTransforms.transform(FutureTransforms.submit(new FetchPayloadCallable(fetchvoicemailReceiver, network, imapclient), fetchvoicemailReceiver.backgroundExecutor), new FetchResultFunction(fetchvoicemailReceiver, imapclient), fetchvoicemailReceiver.executor), new FetchCallback(), DirectExecutor.INSTANCE);
    }
}
