package unnamed;

import android.os.Bundle;
import android.telecom.TelecomManager;

import java.util.Optional;

public final class ChildAddressMapper extends tyu
{
    private final tyk source;

    public ChildAddressMapper( uzm executorProvider, uzm monitorProvider, tyk sourceProducer ) {
        super( monitorProvider, tzj.a( ChildAddressMapper.class ), executorProvider );
        source = tzc.c( sourceProducer );
    }

    @Override
    protected final sss b()
    {
        return this.source.d();
    }

    @Override
    public final sss c( Object maybeExtras )
    {
        Bundle extras = (Bundle) maybeExtras;
        // A missing key and a key stored with a null value both yield Optional.empty(); ofNullable
        // keeps the null case from throwing.
        return ssn.c(
            extras.containsKey( TelecomManager.EXTRA_CHILD_ADDRESS )
            ? Optional.ofNullable( extras.getString( TelecomManager.EXTRA_CHILD_ADDRESS ) )
            : Optional.empty()
        );
    }
}
