package unnamed;

import android.content.Context;

import com.applisto.appcloner.classes.R;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public final class CallLabelProducer2 extends AbstractProducer {
    private final Provider contextProducer;
    private final Provider optionalNumberProducer;
    private final Provider presentationProducer;
    private final Provider voicemailFlagProducer;
    private final Provider simFlagProducer;
    private final Provider formatterProducer;

    public CallLabelProducer2(
            Provider2 firstProvider,
            Provider2 secondProvider,
            Provider contextProducer,
            Provider number,
            Provider presentation,
            Provider voicemailFlagProducer,
            Provider simFlagProducer,
            Provider formatterProducer) {
        super(secondProvider, LogTags.forClass(CallLabelProducer2.class), firstProvider);
        this.contextProducer = ProviderUtil.wrap(contextProducer);
        this.optionalNumberProducer = ProviderUtil.wrap(number);
        this.presentationProducer = ProviderUtil.wrap(presentation);
        this.voicemailFlagProducer = ProviderUtil.wrap(voicemailFlagProducer);
        this.simFlagProducer = ProviderUtil.wrap(simFlagProducer);
        this.formatterProducer = ProviderUtil.wrap(formatterProducer);
    }

    @Override
    protected final ListenableFuture dependencies() {
        return Futures3.combine(
                this.contextProducer.get(),
                this.optionalNumberProducer.get(),
                this.presentationProducer.get(),
                this.voicemailFlagProducer.get(),
                this.simFlagProducer.get(),
                this.formatterProducer.get());
    }

    @Override
    public final ListenableFuture produce(Object obj) {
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
        FormattingAdapter formattingAdapter = (FormattingAdapter) formatterValue;

        Optional result;
        if (voicemailFlag || simFlag || !optional.isPresent()) {
            Optional empty = Optional.empty();

            return Futures3.immediateFuture(empty);
        }
        String str = (String) optional.get();
        // Numbers the formatter recognizes pass through unchanged. Only unrecognized strings are
        // checked against the array and the marker strings.
        if (!formattingAdapter.isRecognized(str)) {
            // A match in the resource string array becomes a fixed string, but only for ALLOWED
            // presentation.
            if (Arrays.asList(context.getResources().getStringArray(R.layout.camera2_activity)).contains(str)
                    && contactPresentation == ContactPresentation.ALLOWED) {
                str = context.getString(2132018618);
            }
            // Markers are matched exactly and case-sensitively. "PRIVATE", "P", "RES" and
            // "PRIVATENUMBER" become the formatter's private label. "UNAVAILABLE", "UNKNOWN",
            // "UNA" and "U" become the same string as an array match. Any other presentation keeps
            // the raw string.
            if (contactPresentation == ContactPresentation.ALLOWED) {
                if (str.equals("PRIVATE")
                        || str.equals("P")
                        || str.equals("RES")
                        || str.equals("PRIVATENUMBER")) {
                    str = formattingAdapter.getPrivateLabel();
                } else if (str.equals("UNAVAILABLE")
                        || str.equals("UNKNOWN")
                        || str.equals("UNA")
                        || str.equals("U")) {
                    str = context.getString(2132018618);
                }
            }
        }
        // A null private label yields an empty Optional.
        result = Optional.ofNullable(str);

        return Futures3.immediateFuture(result);
    }
}
