/*
 * Binder stub that receives the result of a reachability query as transaction 1. It reads a map
 * from identifier to Bundle and builds one ReachabilityEntryProto per entry. Each entry's
 * capabilities hold 1, 2 or 3 for each set VIDEO_CALLABLE, AUDIO_CALLABLE or ACCEPTS_UPGRADES
 * flag. Every entry's capabilities are recorded through the metrics recorder, and all entries then
 * reach the result callback as one ReachabilityResponse. A null map instead records status 4 and
 * reports an IllegalStateException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ReachabilityQueryCallbackStub extends BinderStubBase implements IInterface {
    ReachabilityMetrics metrics;
    ResultCallback callback;

    public ReachabilityQueryCallbackStub() {
        super("com.google.android.apps.tachyon.contacts.reachability.IReachabilityQueryCallback");
    }

    public ReachabilityQueryCallbackStub(
            ReachabilityMetrics recorder,
            ResultCallback callback) {
        super("com.google.android.apps.tachyon.contacts.reachability.IReachabilityQueryCallback");
        metrics = recorder;
        this.callback = callback;
    }

    @Override
    protected final boolean onTransact(int code, Parcel parcel,
                                       Parcel parcel1) {
        MessageBuilder builder;

        // Only code 1 is handled; everything below runs just for it.
        switch (code) {
            case 1:
                break;

            default:
                return false;
        }

        // readHashMap uses ParcelUtils.classLoader to instantiate the Bundle values.
        Map results = parcel.readHashMap(ParcelUtils.classLoader);
        if (results == null) {
            metrics.recorder.recordStatus(4);
            callback.onFailure(new IllegalStateException(
                    "Received empty result from Duo reachability service"));
            // Returns true because the transaction was handled, even though the callback got a
            // failure.
            return true;
        }

        ReachabilityMetrics recorder = metrics;
        ResultCallback resultCallback = callback;
        // Entries are collected in a HashSet, so the final response array has no guaranteed order.
        Set entries = new HashSet();

        for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
            String reg = (String) entry.getKey();
            int match = reg.matches("") ? 1 : 0;
            DuoUserRequest request = new DuoUserRequest();
            request.id = reg;
            request.matched = match;
            Bundle bundle = (Bundle) entry.getValue();

            ReachabilityEntryProto proto = new ReachabilityEntryProto();
            proto.user = request;
            // A HashSet of Integer keeps each capability once, so the array built below has no
            // guaranteed order.
            HashSet reachabilities = new HashSet();

            if (bundle.getBoolean("VIDEO_CALLABLE", false)) {
                reachabilities.add(1);
            }
            if (bundle.getBoolean("AUDIO_CALLABLE", false)) {
                reachabilities.add(2);
            }
            if (bundle.getBoolean("ACCEPTS_UPGRADES", false)) {
                reachabilities.add(3);
            }

            // Unboxes the set into an int array; for example, video and upgrades set gives two
            // elements, 1 and 3, in set order.
            Object[] array = reachabilities.toArray();
            int length = array.length;
            int[] data = new int[length];

            for (int index = 0; index < length; index++) {
                Object value = array[index];
                Checks.checkNotNull(value);
                data[index] = ((Number) value).intValue();
            }

            proto.capabilities = data;
            entries.add(proto);

            MetricsRecorder metricsRecorder = recorder.recorder;
            // A fresh builder per entry, so each recorded message carries only this entry's
            // capabilities.
            builder = EnumListMessage.DEFAULT_INSTANCE.n();

            Iterable entriesIter = Iterators.transform(IntUtil.d(proto.capabilities),
                    EnumConverters.CONVERTER);

            if (builder.c) {
                builder.l();
                builder.c = false;
            }
            EnumListMessage enumListMessage = (EnumListMessage) builder.b;

            IntList list = enumListMessage.kind;
            // A list that cannot be modified is replaced with a mutable copy before values are
            // appended.
            if (!list.isModifiable()) {
                enumListMessage.kind = Codec.mutableCopy(list);
            }
            Iterator iter = entriesIter.iterator();
            // Each capability int, converted through EnumConverters.CONVERTER, is appended to kind
            // by its number.
            while (iter.hasNext()) {
                EnumValue capability = (EnumValue) iter.next();
                enumListMessage.kind.g(capability.getNumber());
            }

            metricsRecorder.recordRequest((EnumListMessage) builder.build());
        }

        ReachabilityResponse response = new ReachabilityResponse();
        // toArray with a zero-length typed array returns a ReachabilityEntryProto array sized to
        // the set.
        response.entries = (ReachabilityEntryProto[]) entries.toArray(new ReachabilityEntryProto[0]);
        // The callback is invoked once, after every entry has been recorded.
        resultCallback.onResult(response);

        return true;
    }
}
