/*
 * Feeds each new contact grid model into the presenter and logs failures at severe level.
 * Completion is ignored.
 */
package unnamed;

final class ContactGridCallback implements ResultListener {
    final ContactGridPresenter presenter;

    public ContactGridCallback(ContactGridPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Throwable throwable) {
        LogBuilder logBuilder = (LogBuilder) ContactGridPresenter.LOG.atSevere();
        logBuilder.withCause(throwable);
        // The log site is a fixed class, method and line, so log entries point there rather than
        // at this class.
        logBuilder.withLogSite("com/android/dialer/incall/contactgrid/ContactGridSubscriber$1", "onError", 77,
                "ContactGridSubscriber.java");
        logBuilder.log("Error with ContactGridSubscriber SubscriptionCallbacks");
    }

    @Override
    public final void onNewData(Object o) {
        LegacyContactGridModel model = (LegacyContactGridModel) o;
        GridDataServiceDeps contactCache = this.presenter.contactCache;
        int graphId = model.graphId;
        // Any timer stored under this model's graph id is passed to TimerResultHandler. Ids that
        // are absent leave the map untouched.
        contactCache.timers.computeIfPresent(graphId, new TimerResultHandler(contactCache));
        ContactGridPresenter presenter = this.presenter;
        // The model is stored even when no views are bound yet, so bindViews can replay it later.
        presenter.lastCallInfo = model;
        if (presenter.contactGridViews != null) {
            presenter.bindCallState(model);
        }
    }

    @Override
    public final void onComplete() {}
}
