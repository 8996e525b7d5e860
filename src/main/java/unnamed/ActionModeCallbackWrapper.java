/*
 * Backs an action mode for WindowDecorActionBar. This object owns the MenuBuilder, while the
 * title, subtitle, custom view and title-optional state live in the owner's context view owner.e,
 * so the title, subtitle and title-optional getters read back from that view. The
 * ActionModeCallback methods v and w forward to the ActionModeListener held in callback. owner.g
 * marks the active mode, and finish and invalidate do nothing unless it is this object. finish
 * clears both callback and owner.g.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ActionModeCallbackWrapper
    extends ActionModeBase
    implements ActionModeCallback {

    final WindowDecorActionBar owner;

    /**
     * The menu instance associated with this ActionMode.
     */
    public final MenuBuilder menu;

    /**
     * Held weakly, so the mode does not keep the custom view alive; getCustomView returns null
     * when no view was set or the view has been collected.
     */
    private WeakReference resource;
    private final Context context;

    /**
     * Set to null by finish, after which v and w stop forwarding.
     */
    public ActionModeListener callback;

    public ActionModeCallbackWrapper(
        WindowDecorActionBar owner_,
        Context context_,
        ActionModeListener listener) {

        super();

        this.context = context_;
        this.owner = owner_;
        callback = listener;

        MenuBuilder task;
        task = new MenuBuilder(context_);
        task.D();
        this.menu = task;

        this.menu.b = this; }

    @Override
    public final MenuInflater
    getMenuInflater() {
        return new ActionMenuInflater(
            this.context); }

    @Override
    public final Menu
    getMenu() {
        return this.menu; }

    @Override
    public final void
    finish() {
        WindowDecorActionBar owner;
        owner = this.owner;
        if (owner.g != this)
            return;

        boolean hiddenState = owner.l;

        // When WindowDecorActionBar.C returns false, callback.c is not called here. The mode and its callback are
        // instead stored on owner.h and owner.i.
        if (!WindowDecorActionBar.C(owner.m, false)) {
            WindowDecorActionBar sink = this.owner;
            sink.h = this;
            sink.i = this.callback;

        } else {
            this.callback.c(this); }

        // Cleared after the listener has been called or parked on owner.i, so a later v returns
        // false and a later w returns early.
        this.callback = null;

        this.owner.B(
            false);

        {
            ActionBarContextView key;
            key = this.owner.e;

            if (key.i == null) {
                key.l(); } }

        this.owner.d
            .a()
            .sendAccessibilityEvent(32);
        {
            WindowDecorActionBar host = this.owner;
            host.b.h(host.o);
        }
        // Cleared last, after the view and accessibility work, so any later finish or invalidate
        // on this wrapper returns at its first check.
        this.owner.g = null;
    }

    @Override
    public final void
    invalidate() {

        if (this.owner.g != this) {
            return; }

        // s() and t() bracket the listener call; t() sits in finally so it still runs if d throws.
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
    setCustomView(View sheet) {

        this.owner.e
            .h(sheet);
        this.resource =
            new WeakReference<>(sheet); }

    @Override
    public final void
    setTitle(CharSequence characters) {
        this.owner.e
            .j(characters); }

    @Override
    public final void
    setSubtitle(CharSequence characters) {
        this.owner.e
            .i(characters); }

    @Override
    public final void
    setSubtitleResId(int resId) {
        this.setSubtitle(
            this.owner
                .a
                .getResources()
                .getString(resId));
    }

    @Override
    public final void
    setTitleResId(int resId) {
        this.setTitle(
            this.owner.a
                .getResources()
                .getString(resId)); }

    @Override
    public final CharSequence
    getTitle() {
        return this.owner.e
            .g; }

    @Override
    public final CharSequence
    getSubtitle() {
        return this.owner.e
            .h; }

    @Override
    public final void
    setTitleOptional(boolean optional) {

        // The value is stored on the inherited field and also pushed to the view, but
        // isTitleOptional reads the view's j, not this field.
        this.titleOptional = optional;
        this.owner.e
            .m(optional); }

    @Override
    public final boolean
    isTitleOptional() {
        return this.owner.e
            .j; }

    @Override
    public final View
    getCustomView() {
        WeakReference peak;
        peak = this.resource;

        return peak != null
            ? (View)
                peak.get()
            : null; }

    @Override
    public final boolean
    v(
        MenuBuilder menu,
        MenuItem item) {
        ActionModeListener owner;
        owner = this.callback;

        // Returns false once finish has nulled callback, so items passed in after finishing go to
        // no listener.
        return owner != null
            && owner.b(
                this,
                    item); }

    @Override
    public final void
    w(MenuBuilder menu) {

        if (this.callback == null)
            return;

        // invalidate re-runs the listener's d only while this is still owner.g, but e.n() is
        // called either way.
        this.invalidate();
        this.owner.e.n();

    } }
