/*
 * Mirrors the call-subject mapper with the capability test negated, yielding the subject only when
 * the account lacks the call-subject capability.
 */
package unnamed;

import android.os.Bundle;
import android.telecom.PhoneAccount;
import android.telecom.TelecomManager;

import java.util.List;
import java.util.Optional;

public final class CallSubjectWithoutCapabilityMapper extends AbstractProducer
{
    private final tyk accountSource;
    private final tyk extrasSource;

    public CallSubjectWithoutCapabilityMapper( BindingProvider executorProvider, BindingProvider monitorProvider, tyk accountProducer, tyk extrasProducer ) {
        super( monitorProvider, LogTags.forClass( CallSubjectWithoutCapabilityMapper.class ), executorProvider );
        accountSource = Producers.c( accountProducer );
        extrasSource = Producers.c( extrasProducer );
    }

    @Override
    protected final ListenableFuture b()
    {
        // Inputs are combined in order, account first and extras second, matching the indexes c
        // reads.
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
        // For a present account exactly one of the two subject mappers can return a subject; with
        // no account both return empty, and a subject key mapped to null still yields empty.
        return Futures.immediateFuture(
            maybeAccount.isPresent()
                && !maybeAccount.get().hasCapabilities( PhoneAccount.CAPABILITY_CALL_SUBJECT )
                && extras.containsKey( TelecomManager.EXTRA_CALL_SUBJECT )
            ? Optional.ofNullable( extras.getString( TelecomManager.EXTRA_CALL_SUBJECT ) )
            : Optional.empty()
        );
    }
}
