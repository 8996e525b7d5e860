package unnamed;

/**
 * Second step of prepareTexts: receives the availability result and decides whether any
 * preparation is needed.
 */
final class TextPreparer implements sqc {
    private final ActionTextDownloader owner;
    private final String textName;
    private final scu strings;

    public TextPreparer(ActionTextDownloader owner, String textName, scu strings) {
        this.owner = owner;
        this.textName = textName;
        this.strings = strings;
    }

    @Override
    public final sss a(Object obj) {
        ActionTextDownloader actionTextDownloader = this.owner;
        String name = this.textName;
        scu texts = this.strings;
        sss result;
        // The result is unboxed, so a null availability value would throw NullPointerException
        // here.
        if ((Boolean) obj) {
            LogStatement logStatement = (LogStatement) ActionTextDownloader.LOGGER.atFine();
            logStatement.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "lambda$prepareAllTexts$1", 311, "ActionTextDownloader.java");
            logStatement.logFormat("%s - text is already available", name);
            // Already available: completes at once with null and skips the preparation call.
            result = Futures3.immediateFuture(null);
        } else {
            LogStatement logStatement = (LogStatement) ActionTextDownloader.LOGGER.atFine();
            logStatement.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "lambda$prepareAllTexts$1", 314, "ActionTextDownloader.java");
            logStatement.logFormat("%s - text isn't available, preparing", name);
            result = actionTextDownloader.audioMessageFileManager.stopAudioMessages(texts);
            Preconditions2.trackFuture(result, "ActionTextDownloader.prepareAllTexts$audioMessageFileManager.prepareAllTexts");
        }
        return result;
    }
}
