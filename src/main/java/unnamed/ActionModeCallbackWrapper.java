package unnamed;

import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Action mode backed by a pj menu that reports to this wrapper, which forwards menu events to the
 * callback. Once finished, owner.g no longer points here and callback is null, so later calls
 * return early or report false.
 */
public final class ActionModeCallbackWrapper
    extends oi
    implements ph {

    final ng owner;

    /**
     * The menu instance associated with this ActionMode.
     */
    public final pj menu;

    private WeakReference resource;
    private final Context context;

    public oh callback;

    public ActionModeCallbackWrapper(
        ng owner_,
        Context context_,
        oh listener) {

        super();

        this.context = context_;
        this.owner = owner_;
        callback = listener;

        pj task;
        task = new pj(context_);
        task.D();
        this.menu = task;

        // Routes menu events back to this wrapper, where v and w check callback before forwarding.
        this.menu.b = this; }

    @Override
    public final MenuInflater
    a() {
        return new op(
            this.context); }

    @Override
    public final Menu
    b() {
        return this.menu; }

    /**
     * Finishes the mode only if it is still owner's current mode. A repeated call, or a call after
     * another mode took over, does nothing.
     */
    @Override
    public final void
    c() {
        ng owner;
        owner = this.owner;
        if (owner.g != this)
            return;

        boolean hiddenState = owner.l;

        // When ng.C returns false, callback.c is not called here. The mode and its callback are
        // instead stored on owner.h and owner.i.
        if (!ng.C(owner.m, false)) {
            ng sink = this.owner;
            sink.h = this;
            sink.i = this.callback;

        } else {
            this.callback.c(this); }

        // Cleared before teardown continues, so v returns false and w returns early from here on.
        this.callback = null;

        this.owner.B(
            false);

        {
            ActionBarContextView key;
            key = this.owner.e;

            if (key.i == null) {
                key.l(); } }

        // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED.
        this.owner.d
            .a()
            .sendAccessibilityEvent(32);
        {
            ng host = this.owner;
            host.b.h(host.o);
        }
        // Cleared last, so the owner.g guard in c and d still matches this mode for the whole
        // teardown.
        this.owner.g = null;
    }

    /**
     * Refreshes only while this is the current mode. The finally makes menu.t() run even if the
     * callback throws, so s() and t() stay paired.
     */
    @Override
    public final void
    d() {

        if (this.owner.g != this) {
            return; }

        this.menu.s();

        try {
            this.callback
                .d(
                    this,
                    this.menu);

        } finally {
            this.menu.t(); } }

    @Override
    public final void
    e(View sheet) {

        this.owner.e
            .h(sheet);
        // Kept weakly, so n() returns null once the view is collected or when none was ever set.
        this.resource =
            new WeakReference<>(sheet); }

    @Override
    public final void
    f(CharSequence characters) {
        this.owner.e
            .j(characters); }

    @Override
    public final void
    g(CharSequence characters) {
        this.owner.e
            .i(characters); }

    @Override
    public final void
    h(int resId) {
        this.g(
            this.owner
                .a
                .getResources()
                .getString(resId));
    }

    @Override
    public final void
    i(int resId) {
        this.f(
            this.owner.a
                .getResources()
                .getString(resId)); }

    @Override
    public final CharSequence
    j() {
        return this.owner.e
            .g; }

    @Override
    public final CharSequence
    k() {
        return this.owner.e
            .h; }

    @Override
    public final void
    l(boolean optional) {

        // The inherited flag and the context view are updated together, so the two stay
        // consistent.
        this.e = optional;
        this.owner.e
            .m(optional); }

    @Override
    public final boolean
    m() {
        return this.owner.e
            .j; }

    @Override
    public final View
    n() {
        WeakReference peak;
        peak = this.resource;

        return peak != null
            ? (View)
                peak.get()
            : null; }

    /**
     * Returns false once the mode has finished, because callback is then null.
     */
    @Override
    public final boolean
    v(
        pj menu,
        MenuItem item) {
        oh owner;
        owner = this.callback;

        return owner != null
            && owner.b(
                this,
                    item); }

    @Override
    public final void
    w(pj menu) {

        // Does nothing after finish. Otherwise it refreshes through d() before calling n() on the
        // context view.
        if (this.callback == null)
            return;

        this.d();
        this.owner.e.n();

    } }
