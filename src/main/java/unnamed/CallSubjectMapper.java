/*
 * Yields the call subject string only when the call's phone account declares the call-subject
 * capability, combining the account and extras sources.
 */
package unnamed;

import android.os.Bundle;
import android.telecom.PhoneAccount;
import android.telecom.TelecomManager;

import java.util.List;
import java.util.Optional;

public final class CallSubjectMapper extends AbstractProducer
{
    private final tyk accountSource;
    private final tyk extrasSource;

    public CallSubjectMapper( BindingProvider executorProvider, BindingProvider monitorProvider, tyk accountProducer, tyk extrasProducer ) {
        super( monitorProvider, LogTags.forClass( CallSubjectMapper.class ), executorProvider );
        accountSource = Producers.c( accountProducer );
        extrasSource = Producers.c( extrasProducer );
    }

    @Override
    protected final ListenableFuture b()
    {
        // allAsList keeps order, so c reads the Optional account at index 0 and the extras Bundle
        // at index 1; a failure in either source fails the whole list.
        return Futures.allAsList(
            accountSource.d(),
            extrasSource.d()
        );
    }

    @Override
    public final ListenableFuture c( Object maybeInputs )
    {
        List<?> inputs = (List<?>) maybeInputs;
        Optional<PhoneAccount> maybeAccount = (Optional<PhoneAccount>) inputs.get( 0 );
        Bundle extras = (Bundle) inputs.get( 1 );
        // The checks short-circuit: an absent account gives empty without touching extras, and a
        // subject key mapped to null gives empty through ofNullable.
        return Futures.immediateFuture(
            maybeAccount.isPresent()
                && maybeAccount.get().hasCapabilities( PhoneAccount.CAPABILITY_CALL_SUBJECT )
                && extras.containsKey( TelecomManager.EXTRA_CALL_SUBJECT )
            ? Optional.ofNullable( extras.getString( TelecomManager.EXTRA_CALL_SUBJECT ) )
            : Optional.empty()
        );
    }
}
