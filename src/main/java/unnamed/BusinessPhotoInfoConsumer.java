/*
 * Given an AtlasLayout, starts filling in caller details for a named call. A config builder is
 * committed with the call's name and timing flag. Once both the layout config's future and the
 * supplied future succeed, PhotoInfoCallable runs on the caller-id executor, and any failure is
 * logged.
 */
package unnamed;

import android.content.Context;

import java.util.function.Consumer;

final class BusinessPhotoInfoConsumer implements Consumer {
    private final DialerCall call;
    private final ListenableFuture listenableFuture;
    private final Context context;

    public BusinessPhotoInfoConsumer(DialerCall call, ListenableFuture listenableFuture, Context context) {
        this.call = call;
        this.listenableFuture = listenableFuture;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        DialerCall call = this.call;
        ListenableFuture listenableFuture = this.listenableFuture;
        Context context = this.context;
        AtlasLayout atlasLayout = (AtlasLayout) obj;
        // A call without a name gets nothing: no builder is committed and no work is scheduled.
        if (call.getName() == null) {
            return;
        }
        AtlasLayoutConfig atlasLayoutConfig = atlasLayout.getConfig();

        AtlasLayoutConfigBuilder newBuilder = AtlasLayoutConfigBuilders.newBuilder();
        newBuilder.setName(call.getName());
        newBuilder.setTimingRecorded((call.isTimingRecorded()));
        newBuilder.commit();

        ListenableFuture nameChecked = atlasLayoutConfig.getFuture();
        // whenAllSucceed makes sure both inputs are done before PhotoInfoCallable reads them.
        FutureErrors.logOnFailure(
                FutureTransforms.whenAllSucceed(nameChecked, listenableFuture).call(new PhotoInfoCallable(
                        nameChecked, listenableFuture, call, context, atlasLayout),
                        DialerComponentUtils.getDialerComponent(context).getCallerIdProvider()),
                "failed to set photo info for business");
    }
}
