/*
 * Producer that assembles a RevelioSummaryCenterModel from a context, call id, photo info and
 * optional summary text, taking the caller-said text from a string resource. It fills a
 * RevelioSummaryCenterModelBuilder field by field, checks that the required fields are set, and
 * returns the model wrapped in an Optional.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public final class RevelioSummaryCenterModelProducer extends AbstractProducer {
    private final tyk contextSource;
    private final tyk callIdSource;
    private final tyk photoInfoSource;
    private final tyk summaryTextSource;

    public RevelioSummaryCenterModelProducer(BindingProvider sequentialExecutor, BindingProvider executor,
                                             tyk contextSource, tyk callIdSource,
                                             tyk photoInfoSource, tyk summaryTextSource) {
        super(executor, LogTags.forClass(RevelioSummaryCenterModelProducer.class), sequentialExecutor);
        this.contextSource = Producers.c(contextSource);
        this.callIdSource = Producers.c(callIdSource);
        this.photoInfoSource = Producers.c(photoInfoSource);
        this.summaryTextSource = Producers.c(summaryTextSource);
    }

    @Override
    protected final ListenableFuture b() {
        // c() reads the context, call id, photo info and summary text at indexes 0 to 3, in this
        // order.
        return Futures.allAsList(contextSource.d(), callIdSource.d(), photoInfoSource.d(), summaryTextSource.d());
    }

    @Override
    public final ListenableFuture c(Object argumentList) {
        List<Object> args = (List<Object>) argumentList;
        final Context context = (Context) args.get(0);
        String callId = (String) args.get(1);
        CallDetailsProto photoInfo = (CallDetailsProto) args.get(2);
        Optional summaryText = (Optional) args.get(3);
        RevelioSummaryCenterModelBuilder builder = new RevelioSummaryCenterModelBuilder(null);
        CallDetailsProto defaultPhotoInfo = CallDetailsProto.DEFAULT_INSTANCE;
        // The default instance is set first and then replaced by the real photo info, which
        // setPhotoInfo rejects with NullPointerException if it is null.
        builder.setPhotoInfo(defaultPhotoInfo);
        // A null callId, resource text or summaryText each throws NullPointerException with a
        // message starting "Null" before the model is built.
        Objects.requireNonNull(callId, "Null callId");
        builder.callId = callId;
        builder.setPhotoInfo(photoInfo);
        String callerSaidText = context.getString(2132018625);
        Objects.requireNonNull(callerSaidText, "Null callerSaidText");
        builder.callerSaidText = callerSaidText;
        Objects.requireNonNull(summaryText, "Null summaryText");
        builder.summaryText = summaryText;
        // Names of unset fields are appended with a leading space. With callId and callerSaidText
        // unset, missing would be " callId callerSaidText" and the message would be "Missing
        // required properties: callId callerSaidText".
        String missing = "";
        if (builder.callId == null) {
            missing = " callId";
        }
        if (builder.photoInfo == null) {
            missing += " photoInfo";
        }
        if (builder.callerSaidText == null) {
            missing = String.valueOf(missing).concat(" callerSaidText");
        }
        if (missing.isEmpty()) {
            RevelioSummaryCenterModel model = new RevelioSummaryCenterModel(builder.callId,
                    builder.photoInfo,
                    builder.callerSaidText,
                    builder.summaryText);
            // On this path the model is always wrapped in a present Optional.
            ListenableFuture<Object> result = Futures.immediateFuture(Optional.of(model));
            return result;
        }
        String missingCopy = "Missing required properties:";
        String fullMessage = String.valueOf(missing);
        if (fullMessage.length() != 0) {
            missingCopy = missingCopy.concat(fullMessage);
        } else {
            missingCopy = new String(missingCopy);
        }
        throw new IllegalStateException(missingCopy);
    }
}
