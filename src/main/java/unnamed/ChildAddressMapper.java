/*
 * Reads the child address string from a call extras Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.telecom.TelecomManager;

import java.util.Optional;

public final class ChildAddressMapper extends AbstractProducer
{
    private final tyk source;

    public ChildAddressMapper( BindingProvider executorProvider, BindingProvider monitorProvider, tyk sourceProducer ) {
        super( monitorProvider, LogTags.forClass( ChildAddressMapper.class ), executorProvider );
        source = Producers.c( sourceProducer );
    }

    @Override
    protected final ListenableFuture b()
    {
        return this.source.d();
    }

    @Override
    public final ListenableFuture c( Object maybeExtras )
    {
        Bundle extras = (Bundle) maybeExtras;
        // containsKey alone is not enough: a key present with a null value, or one whose value is
        // not a String, makes getString return null, which ofNullable maps to empty.
        return Futures.immediateFuture(
            extras.containsKey( android.telecom.Connection.EXTRA_CHILD_ADDRESS )
            ? Optional.ofNullable( extras.getString( android.telecom.Connection.EXTRA_CHILD_ADDRESS ) )
            : Optional.empty()
        );
    }
}
