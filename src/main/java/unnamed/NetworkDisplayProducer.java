/*
 * Producer that builds a ProducerFeature from six inputs. b() starts the six supplier futures and
 * combines them into one list, and c() reads that list by position, so the indexes here and the
 * order in b() must change together. The feature pairs the CallingNetworksEnabledChecker found at
 * index 4 with a NetworkDisplayCallback over the other inputs and both bound providers. It is
 * returned as a completed future.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class NetworkDisplayProducer extends AbstractProducer {
    private final tyk callStateSupplier;
    private final tyk voiceNetworkSupplier;
    private final tyk wifiSupplier;
    private final tyk roamingSupplier;
    private final tyk simStateSupplier;
    private final tyk clockSupplier;
    private final BindingProvider dataControllerProvider;
    private final BindingProvider accountProvider;

    public NetworkDisplayProducer(BindingProvider provider2, BindingProvider backgroundExecutorProvider2,
                                  tyk callStateProvider, tyk voiceNetworkProvider,
                                  tyk wifiProvider, tyk roamingProvider,
                                  tyk simStateProvider, tyk clockProvider,
                                  BindingProvider dataControllerProvider, BindingProvider accountProvider) {
        super(backgroundExecutorProvider2, LogTags.forClass(NetworkDisplayProducer.class), provider2);
        this.callStateSupplier = Producers.c(callStateProvider);
        this.voiceNetworkSupplier = Producers.c(voiceNetworkProvider);
        this.wifiSupplier = Producers.c(wifiProvider);
        this.roamingSupplier = Producers.c(roamingProvider);
        this.simStateSupplier = Producers.c(simStateProvider);
        this.clockSupplier = Producers.c(clockProvider);
        this.dataControllerProvider = dataControllerProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(callStateSupplier.d(), voiceNetworkSupplier.d(), wifiSupplier.d(), roamingSupplier.d(), simStateSupplier.d(), clockSupplier.d());
    }

    @Override
    public final ListenableFuture c(Object obj) {
        List list = (List) obj;
        // Index k is the k-th supplier in b(): indexes 0, 2 and 3 are booleans, 1 and 5 are
        // Optionals, and 4 is the enabled checker.
        boolean z = ((Boolean) list.get(0)).booleanValue();
        Optional optional = (Optional) list.get(1);
        boolean z2 = ((Boolean) list.get(2)).booleanValue();
        boolean z3 = ((Boolean) list.get(3)).booleanValue();
        CallingNetworksEnabledChecker callingNetworksEnabledChecker = (CallingNetworksEnabledChecker) list.get(4);
        Optional optional2 = (Optional) list.get(5);
        // The callback's arguments do not follow list order: index 0, the account provider, index
        // 1, the data controller provider, index 5, then indexes 2 and 3.
        return Futures.immediateFuture(ProducerFeature.create(callingNetworksEnabledChecker, new NetworkDisplayCallback(z, this.accountProvider, optional, this.dataControllerProvider, optional2, z2, z3)));
    }
}
