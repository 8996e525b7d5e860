package unnamed;

/**
 * Holds the provider, handler, task runner, flag setter and request settings passed to the
 * constructor, package-visible.
 */
public final class RequestBundle implements RequestSource {
    final Provider2 provider;
    final RequestHandler handler;
    final TaskRunner taskRunner;
    final FlagSetter flagSetter;
    final RequestSettings requestSettings;

    public RequestBundle(Provider2 provider, RequestHandler handler, TaskRunner taskRunner, FlagSetter flagSetter, RequestSettings requestSettings) {
        this.provider = provider;
        this.handler = handler;
        this.taskRunner = taskRunner;
        this.flagSetter = flagSetter;
        this.requestSettings = requestSettings;
    }

    @Override
    public final PendingResult start() {
        throw null;
    }
}
