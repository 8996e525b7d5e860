package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

public final class CallerNameProducer extends AbstractProducer {
    private final Provider callStateProducer;
    private final Provider accountDisplayProducer;
    private final Provider subscriptionProducer;

    public CallerNameProducer(
            Provider2 firstProvider,
            Provider2 secondProvider,
            Provider callStateProducer,
            Provider accountDisplayProducer,
            Provider subscriptionProducer) {
        super(secondProvider, LogTags.forClass(CallerNameProducer.class), firstProvider);
        this.callStateProducer = ProviderUtil.wrap(callStateProducer);
        this.accountDisplayProducer = ProviderUtil.wrap(accountDisplayProducer);
        this.subscriptionProducer = ProviderUtil.wrap(subscriptionProducer);
    }

    @Override
    protected final ListenableFuture dependencies() {
        return Futures3.combine(this.callStateProducer.get(), this.accountDisplayProducer.get(), this.subscriptionProducer.get());
    }

    @Override
    public final ListenableFuture produce(Object obj) {
        List list = (List) obj;
        Object presentationValue = list.get(0);
        Object optionalValue = list.get(1);
        Object snapshotValue = list.get(2);
        ContactPresentation contactPresentation = (ContactPresentation) presentationValue;
        Optional optional = (Optional) optionalValue;
        CallSnapshot callSnapshot = (CallSnapshot) snapshotValue;

        // The number description is used only when the Optional is present and presentation is
        // ALLOWED. An empty description, like any other miss, gives an empty Optional.
        if (optional.isPresent() && contactPresentation == ContactPresentation.ALLOWED) {
            String str = callSnapshot.getNumberDescription();

            if (!TextUtils.isEmpty(str)) {
                Optional of = Optional.of(str);

                return Futures3.immediateFuture(of);
            }
        }

        Optional empty = Optional.empty();

        return Futures3.immediateFuture(empty);
    }
}
