/*
 * Value holder for a call id, photo info, caller-said text and an optional summary text, with
 * equals, hashCode and toString covering all four fields.
 */
package unnamed;

import java.util.Optional;

public final class RevelioSummaryCenterModel {
    private CallDetailsProto photoInfo;
    private String callId;
    private String callerSaidText;
    private Optional summaryText;

    public RevelioSummaryCenterModel() {
    }

    public RevelioSummaryCenterModel(String callId, CallDetailsProto photoInfo, String callerSaidText, Optional summaryText) {
        this.callId = callId;
        this.photoInfo = photoInfo;
        this.callerSaidText = callerSaidText;
        this.summaryText = summaryText;
    }

    /**
     * Every field is dereferenced, so equals and hashCode require all four fields to be non-null,
     * as they are when RevelioSummaryCenterModelProducer builds the model.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof RevelioSummaryCenterModel) {
            RevelioSummaryCenterModel revelioSummaryCenterModel = (RevelioSummaryCenterModel)object;
            if (this.callId.equals(revelioSummaryCenterModel.callId) && this.photoInfo.equals(revelioSummaryCenterModel.photoInfo) && this.callerSaidText.equals(revelioSummaryCenterModel.callerSaidText) && this.summaryText.equals(revelioSummaryCenterModel.summaryText)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int callIdHash = this.callId.hashCode();
        // Fields are combined by multiplying by 1000003 and XOR-ing the next hash, with int
        // overflow wrapping. For a call id of "a" (hash 97), this first step gives 97 ^ 1000003 =
        // 999970.
        int mixed = callIdHash ^ 1000003;
        Codec message = this.photoInfo;
        int photoInfoHash = message.memoizedHashCode;
        // A memoized hash of zero means it has not been computed yet. The schema's result is
        // written back into the message, so later calls reuse it.
        if (photoInfoHash == 0) {
            // Compute and memoize the message hash
            ProtoSchemaRegistry schemas = ProtoSchemaRegistry.INSTANCE;
            photoInfoHash = schemas.schemaFor(message).computeHashCode(message);
            message.memoizedHashCode = photoInfoHash;
        }
        return ((mixed * 1000003 ^ photoInfoHash) * 1000003 ^ this.callerSaidText.hashCode()) * 1000003 ^ this.summaryText.hashCode();
    }

    @Override
    public final String toString() {
        String callIdText = this.callId;
        String photoInfoText = String.valueOf(this.photoInfo);
        String callerSaidTextValue = this.callerSaidText;
        String summaryTextValue = String.valueOf(this.summaryText);
        // 85 is the length of the fixed labels and braces appended below, so the builder is sized
        // to the final string.
        StringBuilder stringBuilder = new StringBuilder(85 + String.valueOf(callIdText).length() + String.valueOf(photoInfoText).length() + String.valueOf(callerSaidTextValue).length() + String.valueOf(summaryTextValue).length());
        stringBuilder.append("RevelioSummaryCenterFragmentModel{callId=").append(callIdText).append(", photoInfo=").append(photoInfoText).append(", callerSaidText=").append(callerSaidTextValue).append(", summaryText=");
        stringBuilder.append(summaryTextValue).append("}");
        return stringBuilder.toString();
    }

}
