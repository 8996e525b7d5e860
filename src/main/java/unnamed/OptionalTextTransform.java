/*
 * Formats a contact name into one of three important-call-info strings and returns it in an
 * Optional. The string is chosen by the ordinal of an optional SimSuggestionType. With no contact
 * name the result is empty. b joins the Context, suggestion, name and number inputs in that order,
 * and c reads them back by index.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;

public final class OptionalTextTransform extends AbstractProducer {
    private final tyk input1;
    private final tyk input2;
    private final tyk input3;
    private final tyk input4;
    public OptionalTextTransform(BindingProvider exceptionHandler, BindingProvider executor, tyk input1, tyk input2, tyk input3, tyk input4) {
        super(executor, LogTags.forClass(OptionalTextTransform.class), exceptionHandler);
        this.input1 = Producers.c(input1);
        this.input2 = Producers.c(input2);
        this.input3 = Producers.c(input3);
        this.input4 = Producers.c(input4);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(this.input1.d(), this.input2.d(), this.input3.d(), this.input4.d());
    }

    @Override
    public final ListenableFuture c(Object o) {
        List inputs = (List) o;
        Context context = (Context) inputs.get(0);
        Optional simSuggestion = (Optional) inputs.get(1);
        Optional contactName = (Optional) inputs.get(2);
        Optional contactNumber = (Optional) inputs.get(3);
        Optional formattedText;
        // The name decides whether any text is produced; the suggestion and the number only shape
        // it.
        if (contactName.isPresent()) {
            int resId = 0;
            if (simSuggestion.isPresent()) {
                SimSuggestionType type = SimSuggestionType.UNKNOWN;
                VideoUpgradeRequestState state = VideoUpgradeRequestState.NO_REQUEST;
                // The branch keys on the enum's position rather than its constants, so reordering
                // SimSuggestionType changes which string is chosen.
                int index = ((SimSuggestionType)simSuggestion.get()).ordinal();
                if (index == 1) {
                    resId = R.string.important_call_info_contact_name_format_ussdCode;
                } else if (index == 2) {
                    resId = R.string.important_call_info_contact_name_format_pseudoNumber;
                } else {
                    // Any ordinal other than 1 or 2 falls back to the phone-number format, as does
                    // an absent suggestion below. Example: ordinal 0 gives the phoneNumber format.
                    resId = R.string.important_call_info_contact_name_format_phoneNumber;
                }
            } else {
                resId = R.string.important_call_info_contact_name_format_phoneNumber;
            }
            // The name is cast to String and the number Optional is passed on unchanged, so an
            // absent number is left to CallDetailsFormatter.
            formattedText = Optional.of(CallDetailsFormatter.formatResourceWithName(context, resId, (String) contactName.get(), contactNumber));
        } else {
            formattedText = Optional.empty();
        }
        return Futures.immediateFuture(formattedText);
    }
}
