/*
 * Builds a TopRow from nine inputs that b joins with Futures.allAsList and c reads by position. c
 * derives the single-line flag from the call state, label presence and video flag. It passes any
 * phone number through DialerStrings.wrapPhoneNumbersForBidi. It copies the Wi-Fi flag, the
 * boolean at index 6 and two optional validation values into the builder. The three null checks
 * reject a null Optional before it reaches builder fields that are assigned directly.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public final class ViewSpecBuilderTransform extends AbstractProducer {
    private final tyk input1;
    private final tyk input2;
    private final tyk input3;
    private final tyk input4;
    private final tyk input5;
    private final tyk input6;
    private final tyk input7;
    private final tyk input8;
    private final tyk input9;

    public ViewSpecBuilderTransform(BindingProvider exceptionHandler, BindingProvider executor, tyk input1, tyk input2, tyk input3, tyk input4, tyk input5, tyk input6, tyk input7, tyk input8, tyk input9) {
        super(executor, LogTags.forClass(ViewSpecBuilderTransform.class), exceptionHandler);
        this.input1 = Producers.c(input1);
        this.input2 = Producers.c(input2);
        this.input3 = Producers.c(input3);
        this.input4 = Producers.c(input4);
        this.input5 = Producers.c(input5);
        this.input6 = Producers.c(input6);
        this.input7 = Producers.c(input7);
        this.input8 = Producers.c(input8);
        this.input9 = Producers.c(input9);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.input1.d(), this.input2.d(), this.input3.d(), this.input4.d(), this.input5.d(), this.input6.d(), this.input7.d(), this.input8.d(), this.input9.d());
    }

    @Override
    public final ListenableFuture c(Object o) {
        List inputs = (List) o;
        CallState callState = (CallState) inputs.get(0);
        Context context = (Context) inputs.get(1);
        boolean isWifiCall = (Boolean) inputs.get(2);
        Optional contactLabel = (Optional) inputs.get(3);
        boolean isVideoCall = (Boolean) inputs.get(4);
        Optional phoneNumber = (Optional) inputs.get(5);
        boolean isRttActive = (Boolean) inputs.get(6);
        Optional verificationDateTime = (Optional) inputs.get(7);
        Optional maybeVerified = (Optional) inputs.get(8);
        // Two lines are used only for a ringing video call with a contact label. Example: RINGING
        // with a label present but video false gives singleLine true.
        boolean singleLine = callState != CallState.RINGING || !contactLabel.isPresent() || !isVideoCall;
        TopRowBuilder builder = TopRow.builder();
        builder.setWifiIconVisible(isWifiCall);
        builder.setSingleLine(singleLine);
        // map keeps an empty Optional empty, so the wrapping call runs only when a number is
        // present; the lambda captures the context.
        Optional label = phoneNumber.map((Function<CharSequence, CharSequence>) number -> DialerStrings.wrapPhoneNumbersForBidi(context, number));
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        builder.label = label;
        // The validated-icon flag comes from the boolean at index 6, named isRttActive.
        builder.setValidatedIconVisible(isRttActive);
        if (verificationDateTime == null) {
            throw new NullPointerException("Null validationIconResId");
        }
        // The Optional at index 7 is stored as the validation icon resource and the one at index 8
        // as its tint color, both without unwrapping.
        builder.validationIconResId = verificationDateTime;
        if (maybeVerified == null) {
            throw new NullPointerException("Null validationIconTintColor");
        }
        builder.validationIconTintColor = maybeVerified;
        return Futures.immediateFuture(builder.build());
    }
}
