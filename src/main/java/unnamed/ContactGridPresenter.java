/*
 * Keeps the latest call model and the bound views, and pushes the model into those views.
 * ContactGridCallback stores each new model in lastCallInfo and calls bindCallState once views
 * exist. bindViews binds the stored model when views arrive later, so data and views may come in
 * either order. bindCallState spreads the model over each optional view through small Consumer
 * objects. updateAvatarVisibility and refreshDeviceNumber recompute the parts that depend on
 * current view state. All mutable state lives in public fields that these helpers read and write.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

public final class ContactGridPresenter {
    public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/incall/contactgrid/ContactGridSubscriber");
    public boolean avatarHidden;
    public boolean hasIncomingCall;
    public boolean timerRunning;
    public boolean isVideoCall;
    public ContactGridViews contactGridViews;
    public PresenterHost optionalSearchController;
    /**
     * Starts true. updateAvatarVisibility uses it to show the avatar only when isFlagEnabled is
     * false.
     */
    public boolean shouldShowIcon = true;
    /**
     * Seeded with a default model, so updateAvatarVisibility can read lastCallInfo before any data
     * arrives.
     */
    public LegacyContactGridModel lastCallInfo = LegacyContactGridModel.defaultModel();
    public DisplayOptions callOptions;
    public final ResultListener subscriber;
    public final Context context;
    public final ContactPhotoBinder imageLoader;
    public final GridDataServiceDeps contactCache;
    public final Scheduler3 scheduler;
    private final boolean isFlagEnabled;

    public ContactGridPresenter(Context context, ContactPhotoBinder imageLoader, GridDataServiceDeps contactCache,
            Scheduler3 scheduler, BindingProvider isFlagEnabledProvider) {
        DisplayOptionsBuilder builder = DisplayOptions.builder();
        builder.setCircleCropPhoto(true);
        builder.setCircleBorder(false);
        builder.setShowDefaultFallbackPhoto(true);
        builder.setShowDefaultPlaceholderPhoto(true);
        callOptions = builder.build();
        // The listener keeps a reference back to this presenter and writes lastCallInfo on it.
        subscriber = new ContactGridCallback(this);
        this.context = context;
        this.imageLoader = imageLoader;
        this.contactCache = contactCache;
        this.scheduler = scheduler;
        // The flag is read once at construction and kept in a final field.
        isFlagEnabled = (Boolean) isFlagEnabledProvider.a();
    }

    /**
     * Lets the view add its own accessibility text to the event. If the view added nothing, a null
     * entry is appended, so the event's text list always grows by at least one.
     */
    public static void populateAccessibilityEvent(AccessibilityEvent event, View view) {
        List<CharSequence> text = event.getText();
        int size = text.size();
        view.dispatchPopulateAccessibilityEvent(event);
        if (size == text.size()) {
            text.add(null);
        }
    }

    /**
     * Stores the views and applies SelectedTextViewConsumer to the middle row. It then binds the
     * last model, so data received before the views were bound is not lost.
     */
    public final void bindViews(ContactGridViews contactGridViews) {
        this.contactGridViews = contactGridViews;
        contactGridViews.middleRow.ifPresent(SelectedTextViewConsumer.INSTANCE);
        LegacyContactGridModel lastCallInfo = this.lastCallInfo;
        if (lastCallInfo != null) {
            bindCallState(lastCallInfo);
        }
    }

    /**
     * Requires contactGridViews to be set. Every view is optional, so each step is skipped for
     * views that are absent. Spam and video color schemes tint icons, bottom text, timer and spam
     * icon with one fixed color. Other schemes clear the tints or use theme colors.
     */
    final void bindCallState(LegacyContactGridModel model) {
        contactGridViews.topRow.ifPresent(new ContactGridTextConsumer(this, model));
        contactGridViews.validationIconImageView.ifPresent(new ContactIconBinder(model));
        CallColorScheme colorScheme = model.colorScheme;
        if (colorScheme != CallColorScheme.SPAM && colorScheme != CallColorScheme.VIDEO) {
            contactGridViews.connectionIconImageView.ifPresent((Consumer<ImageView>) ImageView::clearColorFilter);
            contactGridViews.validationIconImageView.ifPresent((Consumer<ImageView>) ImageView::clearColorFilter);
        } else {
            int color = this.context.getColor(2131099778);
            contactGridViews.connectionIconImageView.ifPresent(new ImageTintConsumer(color));
            contactGridViews.validationIconImageView.ifPresent(new ImageTintStateConsumer(color));
        }
        bindAvatar(model);
        contactGridViews.middleRow.ifPresent(new TextViewBinder(this, model));
        contactGridViews.bottomRow.ifPresent(new TextOrEmptyBinder(model));
        CallColorScheme scheme = model.colorScheme;
        if (scheme != CallColorScheme.SPAM && scheme != CallColorScheme.VIDEO) {
            contactGridViews.bottomRow.ifPresent(new TextThemeColorSetter(this));
            contactGridViews.bottomTimerView.ifPresent(new ChronometerThemeColorSetter(this));
            contactGridViews.spamIconImageView.ifPresent(ImageTintClearConsumer.INSTANCE);
        } else {
            int color = this.context.getColor(2131099778);
            contactGridViews.bottomRow.ifPresent(new TextColorSetter(color));
            contactGridViews.bottomTimerView.ifPresent(new ChronometerColorSetter(color));
            contactGridViews.spamIconImageView.ifPresent(new ImageTintColorConsumer(color));
        }
        contactGridViews.workIconImageView.ifPresent(new ImageVisibleIfValidatedConsumer(model));
        contactGridViews.spamIconImageView.ifPresent(new ImageVisibleIfEnabledConsumer(model));
        BottomRow bottomRow = model.bottomRow;
        // The forwarded layout applies only when the forwarded icon flag is set and a label
        // exists. Otherwise the forward views are hidden and the text switcher is shown.
        if (bottomRow.forwardedIconVisible && bottomRow.label.isPresent()) {
            contactGridViews.forwardIconImageView.ifPresent(ImageVisibleConsumer.INSTANCE);
            contactGridViews.forwardedNumberTextView.ifPresent(TextVisibleConsumer.INSTANCE);
            // With time visible, the switcher stays visible and the layout direction is bound.
            // Without it, the switcher is hidden and the label goes into the forwarded number
            // view.
            if (model.bottomRow.timeVisible) {
                contactGridViews.bottomTextSwitcher.ifPresent(ViewAnimatorVisibleConsumer.INSTANCE);
                contactGridViews.contactGridLayout.ifPresent(new LayoutDirectionBinder(this, model));
            } else {
                contactGridViews.bottomTextSwitcher.ifPresent(ViewAnimatorGoneConsumer.INSTANCE);
                contactGridViews.forwardedNumberTextView.ifPresent(new TextSetter(model));
            }
        } else {
            contactGridViews.forwardIconImageView.ifPresent(ImageGoneConsumer.INSTANCE);
            contactGridViews.forwardedNumberTextView.ifPresent(TextGoneConsumer.INSTANCE);
            contactGridViews.bottomTextSwitcher.ifPresent(ViewAnimatorShowConsumer.INSTANCE);
        }
        contactGridViews.connectionIconImageView.ifPresent(new CallCategoryImageBinder(this, model, scheme));
        BottomRow bottomRow1 = model.bottomRow;
        // isVideoCall takes the bottom row's shouldPopulateAccessibilityEvent value.
        isVideoCall = bottomRow1.shouldPopulateAccessibilityEvent;
        // A visible timer gets its base from the model and is started. Otherwise the timer is
        // stopped and timerRunning is cleared.
        if (bottomRow1.timeVisible) {
            contactGridViews.bottomTextSwitcher.ifPresent(ViewAnimatorShowSecondChildConsumer.INSTANCE);
            contactGridViews.bottomTimerView.ifPresent(new ChronometerBaseSetter(model));
            contactGridViews.bottomTimerView.ifPresent(new ChronometerStarter(this));
        } else {
            contactGridViews.bottomTextSwitcher.ifPresent(ViewAnimatorFirstChildConsumer.INSTANCE);
            contactGridViews.bottomTimerView.ifPresent((Consumer<Chronometer>) Chronometer::stop);
            timerRunning = false;
        }
        // An absent label sets empty text, and refreshDeviceNumber then reapplies the device
        // number view's visibility.
        if (contactGridViews.deviceNumberTextView.isPresent()) {
            if (model.deviceNumberRow.label.isPresent()) {
                ((TextView) contactGridViews.deviceNumberTextView.get()).setText((CharSequence) model.deviceNumberRow.label.get());
            } else {
                ((TextView) contactGridViews.deviceNumberTextView.get()).setText("");
            }
            refreshDeviceNumber();
        }
        // The icon refresh runs only when a search controller exists and its stored key differs
        // from this model's icons and color scheme. It also needs a call scope to be found for the
        // peer presenter's last call id.
        PresenterHost optionalSearchController = this.optionalSearchController;
        if (optionalSearchController != null) {
            GridSyncController peer = optionalSearchController.peer;
            GridKey iconsModel = GridKey.of(model.icons, model.colorScheme);
            if (!peer.iconsModel.equals(iconsModel)) {
                LegacyContactGridModel lastCallInfo = peer.presenter.lastCallInfo;
                Optional optional = (lastCallInfo == null ? Optional.<String>empty() : Optional.of(lastCallInfo.callId))
                        .flatMap(peer.environment::getCallScope);
                if (optional.isPresent()) {
                    Map map = ((IconMapProvider) ((ComponentHolder) optional.get()).get(IconMapProvider.class))
                            .getIconMap();
                    peer.views.iconsContainerView.ifPresent(new IconsViewUpdater(peer, iconsModel, map));
                    return;
                }
            }
        }
    }

    /**
     * Returns whether the avatar ends up visible, and requires contactGridViews to be set. No
     * avatar view gives false, and a gone middle row hides the avatar. Otherwise, photo flag bit 4
     * or 8, or shouldShowIcon with the flag disabled, shows it. For example, flags 4 shows it,
     * while flags 0 with isFlagEnabled true hides it.
     */
    public final boolean updateAvatarVisibility() {
        if (!contactGridViews.avatarImageView.isPresent()) {
            return false;
        }
        if (contactGridViews.middleRow.isPresent() && ((TextView) contactGridViews.middleRow.get()).getVisibility() == 8) {
            ((ImageView) contactGridViews.avatarImageView.get()).setVisibility(8);
            return false;
        }
        int flags = lastCallInfo.avatar.photoInfo.flags;
        if ((flags & 4) != 0 || (flags & 8) != 0 || shouldShowIcon && !isFlagEnabled) {
            ((ImageView) contactGridViews.avatarImageView.get()).setVisibility(0);
            return true;
        }
        ((ImageView) contactGridViews.avatarImageView.get()).setVisibility(8);
        return false;
    }

    public final void bindAvatar(LegacyContactGridModel model) {
        contactGridViews.avatarImageView.ifPresent(new ConditionalImageBinder(this, model));
    }

    public final void refreshDeviceNumber() {
        contactGridViews.deviceNumberTextView.ifPresent(new TextNonEmptyVisibilityConsumer(this));
    }
}
