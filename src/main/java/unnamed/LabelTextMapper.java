/*
 * Builds a DeviceNumberRow whose label is the caller_id_label string formatted with the produced
 * caller-id value, when one exists.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

public final class LabelTextMapper extends AbstractProducer {
    private final tyk input1;
    private final tyk input2;
    public LabelTextMapper(BindingProvider exceptionHandler, BindingProvider executor, tyk input1, tyk input2) {
        super(executor, LogTags.forClass(LabelTextMapper.class), exceptionHandler);
        this.input1 = Producers.c(input1);
        this.input2 = Producers.c(input2);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.input1.d(), this.input2.d());
    }

    @Override
    public final ListenableFuture c(Object o) {
        List inputs = (List) o;
        Context context = (Context) inputs.get(0);
        Optional callerIdLabel = (Optional) inputs.get(1);
        // Without a value the label is null, and TextUtils.isEmpty then leaves the row's label
        // unset; an empty formatted string is treated the same way, so the row is still built,
        // just without a label.
        String label = callerIdLabel.isPresent() ? context.getString(R.string.caller_id_label, callerIdLabel.get()) : null;
        DeviceNumberRowBuilder rowBuilder = DeviceNumberRow.builder();
        if (!TextUtils.isEmpty(label)) {
            rowBuilder.label = Optional.of(label);
        }
        return Futures.immediateFuture(rowBuilder.build());
    }
}
