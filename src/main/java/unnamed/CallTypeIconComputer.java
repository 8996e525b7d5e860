/*
 * Decides which call-type icons to show for a call and returns them as an already-completed
 * future. b() starts seven input futures and combines them into one list, and c() reads that list
 * by position, so the order in b() and the indexes in c() must change together. Nothing is shown
 * unless a carrier config bundle is present and its display_call_type_icon_bool flag is true. The
 * Wi-Fi path is taken when the third input is true and the fourth false; otherwise the call must
 * be ACTIVE on an LTE voice network. On the Wi-Fi and LTE paths a metric code goes to the
 * CallMetricsStore before an icon is chosen.
 */
package unnamed;

import android.content.Context;
import android.os.PersistableBundle;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.Optional;

public final class CallTypeIconComputer extends AbstractProducer {
    private final tyk contextSupplier;
    private final tyk optionalBundleSupplier;
    private final tyk wifiSupplier;
    private final tyk roamingSupplier;
    private final tyk simStateSupplier;
    private final tyk clockSupplier;
    private final tyk callDetailsSupplier;
    private final BindingProvider dialerCallsProvider;

    public CallTypeIconComputer(BindingProvider provider, BindingProvider provider2, tyk contextSupplier,
                                tyk optionalBundleSupplier, tyk wifiSupplier, tyk roamingSupplier,
                                tyk simStateSupplier, tyk clockSupplier, tyk callDetailsSupplier,
                                BindingProvider provider3) {
        super(provider2, LogTags.forClass(CallTypeIconComputer.class), provider);
        this.contextSupplier = Producers.c(contextSupplier);
        this.optionalBundleSupplier = Producers.c(optionalBundleSupplier);
        this.wifiSupplier = Producers.c(wifiSupplier);
        this.roamingSupplier = Producers.c(roamingSupplier);
        this.simStateSupplier = Producers.c(simStateSupplier);
        this.clockSupplier = Producers.c(clockSupplier);
        this.callDetailsSupplier = Producers.c(callDetailsSupplier);
        this.dialerCallsProvider = provider3;
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(contextSupplier.d(), optionalBundleSupplier.d(), wifiSupplier.d(), roamingSupplier.d(), simStateSupplier.d(), clockSupplier.d(), callDetailsSupplier.d());
    }

    @Override
    public final ListenableFuture c(Object obj) {
        // Position k of the list holds the result of the k-th supplier in b(), so index 4 is read
        // as a CallState and index 5 as a TelephonyManager.
        List list = (List) obj;
        Context context = (Context) list.get(0);
        Optional optional = (Optional) list.get(1);
        boolean z = ((Boolean) list.get(2)).booleanValue();
        boolean z2 = ((Boolean) list.get(3)).booleanValue();
        CallState callState = (CallState) list.get(4);
        TelephonyManager telephonyManager = (TelephonyManager) list.get(5);
        Optional optional2 = (Optional) list.get(6);
        BindingProvider provider2 = this.dialerCallsProvider;
        ImmutableSet e;
        if (optional.isPresent()) {
            PersistableBundle persistableBundle = (PersistableBundle) optional.get();
            if (persistableBundle.getBoolean("display_call_type_icon_bool", false)) {
                int i;
                // On the Wi-Fi path code 6 is recorded first, even when the icon kind parsed from
                // the bundle then yields no icon.
                if (z && !z2) {
                    ((CallMetricsStore) provider2.a()).scheduleUpdate(optional2, 6);
                    // The parsed kind is 1-based: kind 1 gives no icon, kind 2 gives the first
                    // resource, and any other value, including 0 or 3, falls to default and gives
                    // the second resource.
                    switch (CallingNetworksImpl.parseWifiIconType(persistableBundle) - 1) {
                        case 0:
                            e = EmptyImmutableSet.EMPTY;
                            break;
                        case 1:
                            i = 2131230923;
                            e = DataRatUtil.createIcons(context, i);
                            break;
                        default:
                            i = 2131230925;
                            e = DataRatUtil.createIcons(context, i);
                            break;
                    }
                } else if (callState != CallState.ACTIVE) {
                    e = EmptyImmutableSet.EMPTY;
                } else {
                    boolean onLte;
                    // 13 is TelephonyManager.NETWORK_TYPE_LTE.
                    try {
                        // A SecurityException from the voice network query counts as not being on
                        // LTE, so the result is an empty set rather than a failed future.
                        onLte = telephonyManager.getVoiceNetworkType() == 13;
                    } catch (SecurityException e2) {
                        onLte = false;
                    }
                    if (!onLte) {
                        e = EmptyImmutableSet.EMPTY;
                    } else {
                        CallMetricsStore callMetricsStore = (CallMetricsStore) provider2.a();
                        // When the fourth input is true on LTE, code 5 is recorded and one fixed
                        // icon is used, whatever LTE icon kind the bundle names.
                        if (z2) {
                            callMetricsStore.scheduleUpdate(optional2, 5);
                            e = DataRatUtil.createIcons(context, 2131230920);
                        } else {
                            callMetricsStore.scheduleUpdate(optional2, 4);
                            // After code 4 is recorded, the same 1-based mapping applies: kind 1
                            // gives no icon, kind 2 the first LTE resource, and anything else the
                            // second.
                            switch (CallingNetworksImpl.parseLteIconType(persistableBundle) - 1) {
                                case 0:
                                    e = EmptyImmutableSet.EMPTY;
                                    break;
                                case 1:
                                    i = 2131230922;
                                    e = DataRatUtil.createIcons(context, i);
                                    break;
                                default:
                                    i = 2131230924;
                                    e = DataRatUtil.createIcons(context, i);
                                    break;
                            }
                        }
                    }
                }
            } else {
                e = EmptyImmutableSet.EMPTY;
            }
        } else {
            e = EmptyImmutableSet.EMPTY;
        }
        return Futures.immediateFuture(e);
    }
}
