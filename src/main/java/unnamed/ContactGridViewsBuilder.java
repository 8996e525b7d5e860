/*
 * Mutable builder for ContactGridViews. Its fifteen slots are set by direct field writes or by
 * setAvatarImageView, then build() copies them all into a new ContactGridViews. Two constructors
 * start every slot as an empty Optional, and one of them then copies each slot of an existing
 * ContactGridViews. The no-argument constructor leaves all slots null.
 */
package unnamed;

import java.util.Optional;

public final class ContactGridViewsBuilder {
    public Optional contactGridLayout;
    public Optional topRow;
    public Optional middleRow;
    public Optional bottomRow;
    public Optional forwardedNumberTextView;
    public Optional deviceNumberTextView;
    public Optional connectionIconImageView;
    public Optional validationIconImageView;
    /**
     * Private, so outside code can set it only through setAvatarImageView, which rejects null.
     */
    private Optional avatarImageView;
    public Optional workIconImageView;
    public Optional forwardIconImageView;
    public Optional spamIconImageView;
    public Optional bottomTextSwitcher;
    public Optional bottomTimerView;
    public Optional iconsContainerView;

    /**
     * Slots stay null here, and build() passes them on unchecked. Every slot should be assigned
     * before building if the result will be compared or hashed.
     */
    public ContactGridViewsBuilder() {}

    /**
     * The empty defaults are overwritten right away by the source's slots. The copy matches the
     * source slot for slot, including any null slots it holds.
     */
    public ContactGridViewsBuilder(ContactGridViews contactGridViews) {
        contactGridLayout = Optional.empty();
        topRow = Optional.empty();
        middleRow = Optional.empty();
        bottomRow = Optional.empty();
        forwardedNumberTextView = Optional.empty();
        deviceNumberTextView = Optional.empty();
        connectionIconImageView = Optional.empty();
        validationIconImageView = Optional.empty();
        avatarImageView = Optional.empty();
        workIconImageView = Optional.empty();
        forwardIconImageView = Optional.empty();
        spamIconImageView = Optional.empty();
        bottomTextSwitcher = Optional.empty();
        bottomTimerView = Optional.empty();
        iconsContainerView = Optional.empty();
        contactGridLayout = contactGridViews.contactGridLayout;
        topRow = contactGridViews.topRow;
        middleRow = contactGridViews.middleRow;
        bottomRow = contactGridViews.bottomRow;
        forwardedNumberTextView = contactGridViews.forwardedNumberTextView;
        deviceNumberTextView = contactGridViews.deviceNumberTextView;
        connectionIconImageView = contactGridViews.connectionIconImageView;
        validationIconImageView = contactGridViews.validationIconImageView;
        avatarImageView = contactGridViews.avatarImageView;
        workIconImageView = contactGridViews.workIconImageView;
        forwardIconImageView = contactGridViews.forwardIconImageView;
        spamIconImageView = contactGridViews.spamIconImageView;
        bottomTextSwitcher = contactGridViews.bottomTextSwitcher;
        bottomTimerView = contactGridViews.bottomTimerView;
        iconsContainerView = contactGridViews.iconsContainerView;
    }

    /**
     * Starts with every slot an empty Optional, so calling build() at once gives a grid with no
     * views.
     */
    public ContactGridViewsBuilder(byte[] bytes) {
        contactGridLayout = Optional.empty();
        topRow = Optional.empty();
        middleRow = Optional.empty();
        bottomRow = Optional.empty();
        forwardedNumberTextView = Optional.empty();
        deviceNumberTextView = Optional.empty();
        connectionIconImageView = Optional.empty();
        validationIconImageView = Optional.empty();
        avatarImageView = Optional.empty();
        workIconImageView = Optional.empty();
        forwardIconImageView = Optional.empty();
        spamIconImageView = Optional.empty();
        bottomTextSwitcher = Optional.empty();
        bottomTimerView = Optional.empty();
        iconsContainerView = Optional.empty();
    }

    /**
     * No validation happens here. Each slot goes to the ContactGridViews constructor as it is.
     */
    public final ContactGridViews build() {
        return new ContactGridViews(contactGridLayout, topRow, middleRow, bottomRow, forwardedNumberTextView,
                deviceNumberTextView, connectionIconImageView, validationIconImageView, avatarImageView,
                workIconImageView, forwardIconImageView, spamIconImageView, bottomTextSwitcher, bottomTimerView,
                iconsContainerView);
    }

    public final void setAvatarImageView(Optional avatarImageView) {
        // Null fails with NullPointerException. An absent view must be passed as Optional.empty().
        if (avatarImageView == null) {
            throw new NullPointerException("Null avatarImageView");
        }
        this.avatarImageView = avatarImageView;
    }
}
