/*
 * Second step of ActionTextDownloader.prepareTexts: turns the Boolean from the client's first call
 * into an already-completed future or a stopAudioMessages call for the same strings.
 */
package unnamed;

final class TextPreparer implements AsyncFunction {
    private final ActionTextDownloader owner;
    private final String textName;
    private final ImmutableSet strings;

    public TextPreparer(ActionTextDownloader owner, String textName, ImmutableSet strings) {
        this.owner = owner;
        this.textName = textName;
        this.strings = strings;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ActionTextDownloader actionTextDownloader = this.owner;
        String name = this.textName;
        ImmutableSet texts = this.strings;
        ListenableFuture result;
        // True means nothing to do and yields a completed null future. False hands the whole set
        // to the owner's client, whose failure is logged here and also passes through the returned
        // future. A null input fails the unboxing, which fails the chained future.
        if ((Boolean) obj) {
            LogBuilder logStatement = (LogBuilder) ActionTextDownloader.LOGGER.atDebug();
            logStatement.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "lambda$prepareAllTexts$1", 311, "ActionTextDownloader.java");
            logStatement.log("%s - text is already available", name);
            result = Futures.immediateFuture(null);
        } else {
            LogBuilder logStatement = (LogBuilder) ActionTextDownloader.LOGGER.atDebug();
            logStatement.withInjectedLogSite("com/android/incallui/callscreen/impl/actions/ActionTextDownloader", "lambda$prepareAllTexts$1", 314, "ActionTextDownloader.java");
            logStatement.log("%s - text isn't available, preparing", name);
            result = actionTextDownloader.audioMessageFileManager.stopAudioMessages(texts);
            FutureErrors.logOnFailure(result, "ActionTextDownloader.prepareAllTexts$audioMessageFileManager.prepareAllTexts");
        }
        return result;
    }
}
