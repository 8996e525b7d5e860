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
    private final Provider2 dataControllerProvider;
    private final Provider2 accountProvider;

    public NetworkDisplayProducer(Provider2 provider2, Provider2 backgroundExecutorProvider2,
                                  tyk callStateProvider, tyk voiceNetworkProvider,
                                  tyk wifiProvider, tyk roamingProvider,
                                  tyk simStateProvider, tyk clockProvider,
                                  Provider2 dataControllerProvider, Provider2 accountProvider) {
        super(backgroundExecutorProvider2, LogTags.a(NetworkDisplayProducer.class), provider2);
        this.callStateSupplier = ProviderUtil.c(callStateProvider);
        this.voiceNetworkSupplier = ProviderUtil.c(voiceNetworkProvider);
        this.wifiSupplier = ProviderUtil.c(wifiProvider);
        this.roamingSupplier = ProviderUtil.c(roamingProvider);
        this.simStateSupplier = ProviderUtil.c(simStateProvider);
        this.clockSupplier = ProviderUtil.c(clockProvider);
        this.dataControllerProvider = dataControllerProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    protected final ListenableFuture b() {
        return Futures3.k(callStateSupplier.d(), voiceNetworkSupplier.d(), wifiSupplier.d(), roamingSupplier.d(), simStateSupplier.d(), clockSupplier.d());
    }

    @Override
    public final ListenableFuture c(Object obj) {
        List list = (List) obj;
        boolean z = ((Boolean) list.get(0)).booleanValue();
        Optional optional = (Optional) list.get(1);
        boolean z2 = ((Boolean) list.get(2)).booleanValue();
        boolean z3 = ((Boolean) list.get(3)).booleanValue();
        CallingNetworksEnabledChecker callingNetworksEnabledChecker = (CallingNetworksEnabledChecker) list.get(4);
        Optional optional2 = (Optional) list.get(5);
        return Futures3.c(ProducerFeature.create(callingNetworksEnabledChecker, new NetworkDisplayCallback(z, this.accountProvider, optional, this.dataControllerProvider, optional2, z2, z3)));
    }
}
