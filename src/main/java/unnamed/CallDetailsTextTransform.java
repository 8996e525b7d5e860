/*
 * Builds the call-details text for a call from six inputs: an optional assisted-dialing result, a
 * Context, optional text and three flags. The constructor passes each input through Producers.c
 * and keeps it in a field. b joins the six inputs with Futures.allAsList. c reads the joined list
 * by index and returns the chosen text as an already-completed future, so the argument order in b
 * must match the index reads in c.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Optional;

public final class CallDetailsTextTransform extends AbstractProducer {
    private final tyk input1;
    private final tyk input2;
    private final tyk input3;
    private final tyk input4;
    private final tyk input5;
    private final tyk input6;

    public CallDetailsTextTransform(BindingProvider exceptionHandler, BindingProvider executor, tyk input1, tyk input2, tyk input3, tyk input4, tyk input5, tyk input6) {
        super(executor, LogTags.forClass(CallDetailsTextTransform.class), exceptionHandler);
        this.input1 = Producers.c(input1);
        this.input2 = Producers.c(input2);
        this.input3 = Producers.c(input3);
        this.input4 = Producers.c(input4);
        this.input5 = Producers.c(input5);
        this.input6 = Producers.c(input6);
    }

    @Override
    protected final ListenableFuture b() {
        // Futures.allAsList fails as a whole if any one input fails, and its list follows argument
        // order, which the index reads in c depend on.
        return Futures.allAsList(this.input1.d(), this.input2.d(), this.input3.d(), this.input4.d(), this.input5.d(), this.input6.d());
    }

    @Override
    public final ListenableFuture c(Object o) {
        List inputs = (List) o;
        Optional assistedDialingResult = (Optional) inputs.get(0);
        Context context = (Context) inputs.get(1);
        Optional optionalText = (Optional) inputs.get(2);
        boolean condition1 = (Boolean) inputs.get(3);
        boolean condition2 = (Boolean) inputs.get(4);
        boolean condition3 = (Boolean) inputs.get(5);
        CharSequence details;
        // Present text is used only when condition1 is false; with condition1 true the code falls
        // through to the spam or assisted-dialing branches even when text exists.
        if (optionalText.isPresent() && !condition1) {
            details = (CharSequence) optionalText.get();
            // Appends a bullet separator and the formatted calling code and region label;
            // TextUtils.concat keeps any spans of the original CharSequence.
            if (condition2 && assistedDialingResult.isPresent()) {
                details = TextUtils.concat(details, " \u2022 ", context.getString(R.string.in_call_assisted_dialing_outgoing_format, String.valueOf(((AssistedDialing) assistedDialingResult.get()).callingCode), ((AssistedDialing) assistedDialingResult.get()).regionLabel));
            }
        } else if (condition3) {
            // Example: condition3 and condition1 both true select the formatted-number spam
            // string, while condition1 false selects the plain spam string.
            int resId = condition1 ? R.string.important_call_info_formatted_number_spam : R.string.important_call_info_spam;
            details = context.getString(resId);
        } else if (condition2 && assistedDialingResult.isPresent()) {
            details = context.getString(R.string.in_call_assisted_dialing_outgoing, String.valueOf(((AssistedDialing) assistedDialingResult.get()).callingCode), ((AssistedDialing) assistedDialingResult.get()).regionLabel);
        } else {
            // Reached when there is no usable text, condition3 is false, and either condition2 is
            // false or no assisted-dialing result exists.
            details = context.getString(R.string.important_call_info_assisted_dialing_not_available);
        }
        return Futures.immediateFuture(details);
    }
}
