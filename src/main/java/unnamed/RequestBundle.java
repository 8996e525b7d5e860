/*
 * Groups the objects one request needs: a binding provider, a handler, a task runner, an optional
 * flag setter and request settings. Each is stored as a package-visible final field that is set
 * once in the constructor and never reassigned.
 */
package unnamed;

public final class RequestBundle implements RequestSource {
    final BindingProvider provider;
    final RequestHandler handler;
    final TaskRunner taskRunner;
    final Maybe flagSetter;
    final RequestSettings requestSettings;

    public RequestBundle(BindingProvider provider, RequestHandler handler, TaskRunner taskRunner, Maybe flagSetter, RequestSettings requestSettings) {
        this.provider = provider;
        this.handler = handler;
        this.taskRunner = taskRunner;
        this.flagSetter = flagSetter;
        this.requestSettings = requestSettings;
    }

    @Override
    public final ListenableFuture start() {
        throw null;
    }
}
