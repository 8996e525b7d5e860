/*
 * Turns a RevelioSettings message into the summary text for the call-screen setting. It checks
 * four caller categories in a fixed order: spam, possibly faked, first time, and private or
 * hidden. For each category it maps the stored number to a CallerType and, when that type is
 * AUTOMATICALLY_SCREEN, appends that category's label through SummaryBuilder. The joined labels
 * are then placed in one format string, or a separate string is returned when no category is
 * screened.
 */
package unnamed;

public final class CallScreenSummaryFunction implements Function {
    private final SummaryBuilder summaryBuilder;

    public CallScreenSummaryFunction(SummaryBuilder summaryBuilder) {
        this.summaryBuilder = summaryBuilder;
    }

    @Override
    public final Object apply(Object revelioSettings) {
        StringBuilder sb;
        SummaryBuilder summaryBuilder = this.summaryBuilder;
        RevelioSettings revelioSettings2 = (RevelioSettings) revelioSettings;
        sb = new StringBuilder();


        // A null from forNumber is treated as NOT_SET_BY_USER, so an unrecognised stored value
        // adds nothing to the summary.
        CallerType spamType = CallerType.forNumber(revelioSettings2.spamCallerType);
        CallerType spamTypeDefault = spamType;
        if (spamTypeDefault == null) {
            spamTypeDefault = CallerType.NOT_SET_BY_USER;
        }

        // Only AUTOMATICALLY_SCREEN adds a label; RING_PHONE or any other type leaves the builder
        // unchanged.
        if (spamTypeDefault == CallerType.AUTOMATICALLY_SCREEN) {
            summaryBuilder.appendSummary(sb, 2132018498);
        }

        CallerType possiblyFakedType = CallerType.forNumber(revelioSettings2.possiblyFakedCallerType);
        CallerType possiblyFakedTypeDefault = possiblyFakedType;
        if (possiblyFakedTypeDefault == null) {
            possiblyFakedTypeDefault = CallerType.NOT_SET_BY_USER;
        }

        if (possiblyFakedTypeDefault == CallerType.AUTOMATICALLY_SCREEN) {
            summaryBuilder.appendSummary(sb, 2132018271);
        }

        CallerType firstTimeType = CallerType.forNumber(revelioSettings2.firstTimeCallerType);
        CallerType firstTimeTypeDefault = firstTimeType;
        if (firstTimeTypeDefault == null) {
            firstTimeTypeDefault = CallerType.NOT_SET_BY_USER;
        }

        if (firstTimeTypeDefault == CallerType.AUTOMATICALLY_SCREEN) {
            summaryBuilder.appendSummary(sb, 2132017905);
        }

        CallerType privateOrHiddenType = CallerType.forNumber(revelioSettings2.privateOrHiddenCallerType);
        CallerType privateOrHiddenTypeDefault = privateOrHiddenType;
        if (privateOrHiddenTypeDefault == null) {
            privateOrHiddenTypeDefault = CallerType.NOT_SET_BY_USER;
        }

        if (privateOrHiddenTypeDefault == CallerType.AUTOMATICALLY_SCREEN) {
            summaryBuilder.appendSummary(sb, 2132018313);
        }

        // Labels keep the order of the checks above. For example, if spam and private callers are
        // screened, their two labels joined by ", " fill the format string; with none screened,
        // the fallback string is returned.
        if (sb.length() > 0) {
            return summaryBuilder.context.getString(2132018384, sb.toString());
        } else {
            return summaryBuilder.context.getString(2132018383);
        }
    }
}
