/*
 * a() passes registry.a a Closeable that calls finish() on the wrapped TaskFinisher, along with
 * the stored executor, and then returns that same TaskFinisher as its result, so the caller keeps
 * using it while the registry handles closing it.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * Registers the wrapped resource to be closed on the given executor.
 */
public final class ResourceCloser
    implements ClosingCallable {

    private final TaskFinisher resource;
    private final Executor executor;

    public ResourceCloser(
        TaskFinisher resource, Executor executor) {

        this.resource = resource;
        this.executor = executor; }

    @Override
    public final Object a(
        DeferredCloser registry) {

        TaskFinisher reference = this.resource;
        Executor executor = this.executor;

        registry.a((Closeable) reference::finish, executor);

        return reference; } }
