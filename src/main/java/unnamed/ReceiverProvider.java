/*
 * Gives access to a FetchVoicemailReceiver through a single getter.
 */
package unnamed;

public interface ReceiverProvider
{
    FetchVoicemailReceiver getFetchVoicemailReceiver();
}
