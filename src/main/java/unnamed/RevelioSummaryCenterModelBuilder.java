/*
 * Mutable holder for the four model fields, filled field by field in
 * RevelioSummaryCenterModelProducer before the model is built.
 */
package unnamed;

import java.util.Optional;

public final class RevelioSummaryCenterModelBuilder {

    public String callId;

    public CallDetailsProto photoInfo;

    public String callerSaidText;

    public Optional summaryText;

    public RevelioSummaryCenterModelBuilder() {
    }

    /**
     * The array argument is ignored, and this form starts summaryText as an empty Optional instead
     * of null.
     */
    public RevelioSummaryCenterModelBuilder(byte[] unused) {
        this.summaryText = Optional.empty();
    }

    public final void setPhotoInfo(CallDetailsProto photoInfo) {
        if (photoInfo != null) {
            this.photoInfo = photoInfo;
        } else {
            throw new NullPointerException("Null photoInfo");
        }
    }
}
