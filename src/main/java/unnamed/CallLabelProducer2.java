/*
 * Produces the secondary label for a call from its number and replaces placeholder numbers with
 * readable text. b combines six futures, and c reads them in order as context, optional number,
 * ContactPresentation, voicemail flag, SIM flag and a ContactsRepository. A recognized number is
 * returned unchanged. An unrecognized one is checked against the unknown_caller_numbers resource
 * array and the private and unavailable markers below.
 */
package unnamed;

import android.content.Context;

import com.applisto.appcloner.classes.R;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public final class CallLabelProducer2 extends AbstractProducer {
    private final tyk contextProducer;
    private final tyk optionalNumberProducer;
    private final tyk presentationProducer;
    private final tyk voicemailFlagProducer;
    private final tyk simFlagProducer;
    private final tyk formatterProducer;

    public CallLabelProducer2(
            BindingProvider firstProvider,
            BindingProvider secondProvider,
            tyk contextProducer,
            tyk number,
            tyk presentation,
            tyk voicemailFlagProducer,
            tyk simFlagProducer,
            tyk formatterProducer) {
        super(secondProvider, LogTags.forClass(CallLabelProducer2.class), firstProvider);
        this.contextProducer = Producers.c(contextProducer);
        this.optionalNumberProducer = Producers.c(number);
        this.presentationProducer = Producers.c(presentation);
        this.voicemailFlagProducer = Producers.c(voicemailFlagProducer);
        this.simFlagProducer = Producers.c(simFlagProducer);
        this.formatterProducer = Producers.c(formatterProducer);
    }

    @Override
    protected final ListenableFuture b() {
        return Futures.allAsList(
                this.contextProducer.d(),
                this.optionalNumberProducer.d(),
                this.presentationProducer.d(),
                this.voicemailFlagProducer.d(),
                this.simFlagProducer.d(),
                this.formatterProducer.d());
    }

    @Override
    public final ListenableFuture c(Object obj) {
        List list = (List) obj;
        Object contextValue = list.get(0);
        Object numberValue = list.get(1);
        Object presentationValue = list.get(2);
        Object voicemailValue = list.get(3);
        Object simValue = list.get(4);
        Object formatterValue = list.get(5);
        Context context = (Context) contextValue;
        Optional optional = (Optional) numberValue;
        ContactPresentation contactPresentation = (ContactPresentation) presentationValue;
        boolean voicemailFlag = (Boolean) voicemailValue;
        boolean simFlag = (Boolean) simValue;
        ContactsRepository formattingAdapter = (ContactsRepository) formatterValue;

        Optional result;
        // If either flag is set, or there is no number, the method returns an empty optional
        // before any lookup.
        if (voicemailFlag || simFlag || !optional.isPresent()) {
            Optional empty = Optional.empty();

            return Futures.immediateFuture(empty);
        }
        String str = (String) optional.get();
        // Substitutions apply only when the repository does not recognize the number, and each of
        // them also needs ALLOWED presentation; otherwise the number passes through as it is.
        if (!formattingAdapter.isRecognized(str)) {
            // Matching is exact and case-sensitive against the entries of the resource array.
            if (Arrays.asList(context.getResources().getStringArray(R.array.unknown_caller_numbers)).contains(str)
                    && contactPresentation == ContactPresentation.ALLOWED) {
                str = context.getString(2132018618);
            }
            if (contactPresentation == ContactPresentation.ALLOWED) {
                // For example, with ALLOWED presentation "P" becomes the repository's restricted
                // label and "U" becomes the same resource string used for unknown caller numbers.
                // Other spellings, such as "private" in lower case, are left alone.
                if (str.equals("PRIVATE")
                        || str.equals("P")
                        || str.equals("RES")
                        || str.equals("PRIVATENUMBER")) {
                    str = formattingAdapter.getRestrictedLabel();
                } else if (str.equals("UNAVAILABLE")
                        || str.equals("UNKNOWN")
                        || str.equals("UNA")
                        || str.equals("U")) {
                    str = context.getString(2132018618);
                }
            }
        }
        // getRestrictedLabel may return null, which yields an empty optional.
        result = Optional.ofNullable(str);

        return Futures.immediateFuture(result);
    }
}
