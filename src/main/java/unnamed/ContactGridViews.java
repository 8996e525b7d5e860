/*
 * Holds the optional views of the contact grid, one Optional per slot. equals, hashCode and
 * toString are value-based over all fifteen slots. ContactGridPresenter reads these fields to bind
 * a call model, and ContactGridViewsBuilder creates instances from its own slots. An absent view
 * is represented by an empty Optional rather than a missing field.
 */
package unnamed;

import java.util.Optional;

public final class ContactGridViews {
    /**
     * Fields are public and mutable. equals and hashCode call methods on each one, so no slot may
     * be null when they run.
     */
    public Optional contactGridLayout;
    public Optional topRow;
    public Optional middleRow;
    public Optional bottomRow;
    public Optional forwardedNumberTextView;
    public Optional deviceNumberTextView;
    public Optional connectionIconImageView;
    public Optional validationIconImageView;
    public Optional avatarImageView;
    public Optional workIconImageView;
    public Optional forwardIconImageView;
    public Optional spamIconImageView;
    public Optional bottomTextSwitcher;
    public Optional bottomTimerView;
    public Optional iconsContainerView;

    /**
     * Leaves every field null, so such an instance must be filled in before equals, hashCode or
     * the presenter use it.
     */
    public ContactGridViews() {}

    /**
     * Stores the given Optionals as they are, without null checks.
     */
    public ContactGridViews(Optional contactGridLayout, Optional topRow, Optional middleRow, Optional bottomRow,
            Optional forwardedNumberTextView, Optional deviceNumberTextView, Optional connectionIconImageView,
            Optional validationIconImageView, Optional avatarImageView, Optional workIconImageView,
            Optional forwardIconImageView, Optional spamIconImageView, Optional bottomTextSwitcher,
            Optional bottomTimerView, Optional iconsContainerView) {
        this.contactGridLayout = contactGridLayout;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.forwardedNumberTextView = forwardedNumberTextView;
        this.deviceNumberTextView = deviceNumberTextView;
        this.connectionIconImageView = connectionIconImageView;
        this.validationIconImageView = validationIconImageView;
        this.avatarImageView = avatarImageView;
        this.workIconImageView = workIconImageView;
        this.forwardIconImageView = forwardIconImageView;
        this.spamIconImageView = spamIconImageView;
        this.bottomTextSwitcher = bottomTextSwitcher;
        this.bottomTimerView = bottomTimerView;
        this.iconsContainerView = iconsContainerView;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise the argument must be a
        // ContactGridViews whose fifteen slots all match through Optional.equals, which compares
        // the contained views.
        if (obj == this) {
            return true;
        }
        if (obj instanceof ContactGridViews) {
            ContactGridViews other = (ContactGridViews) obj;
            // Comparison stops at the first differing slot, in field order.
            if (contactGridLayout.equals(other.contactGridLayout) && topRow.equals(other.topRow)
                    && middleRow.equals(other.middleRow) && bottomRow.equals(other.bottomRow)
                    && forwardedNumberTextView.equals(other.forwardedNumberTextView)
                    && deviceNumberTextView.equals(other.deviceNumberTextView)
                    && connectionIconImageView.equals(other.connectionIconImageView)
                    && validationIconImageView.equals(other.validationIconImageView)
                    && avatarImageView.equals(other.avatarImageView)
                    && workIconImageView.equals(other.workIconImageView)
                    && forwardIconImageView.equals(other.forwardIconImageView)
                    && spamIconImageView.equals(other.spamIconImageView)
                    && bottomTextSwitcher.equals(other.bottomTextSwitcher)
                    && bottomTimerView.equals(other.bottomTimerView)
                    && this.iconsContainerView.equals(other.iconsContainerView)) {
                return true;
            }
        }
        // Null and objects of other types give false.
        return false;
    }

    @Override
    public final int hashCode() {
        // Slots are folded in the same order equals compares them. Start with the first hash XOR
        // 0xf4243 (the same value as 1000003), then repeatedly multiply by 1000003 and XOR the
        // next hash, letting int overflow wrap. For example, two slots hashing to 1 and 2 give (1
        // ^ 0xf4243) * 1000003 ^ 2.
        return ((((((((((((((contactGridLayout.hashCode() ^ 0xf4243) * 1000003 ^ topRow.hashCode()) * 1000003
                ^ middleRow.hashCode()) * 1000003 ^ bottomRow.hashCode()) * 1000003
                ^ forwardedNumberTextView.hashCode()) * 1000003 ^ deviceNumberTextView.hashCode()) * 1000003
                ^ connectionIconImageView.hashCode()) * 1000003 ^ validationIconImageView.hashCode()) * 1000003
                ^ avatarImageView.hashCode()) * 1000003 ^ workIconImageView.hashCode()) * 1000003
                ^ forwardIconImageView.hashCode()) * 1000003 ^ spamIconImageView.hashCode()) * 1000003
                ^ bottomTextSwitcher.hashCode()) * 1000003 ^ bottomTimerView.hashCode()) * 1000003
                ^ iconsContainerView.hashCode();
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null slot as "null" instead of throwing.
        String layoutText = String.valueOf(contactGridLayout);
        String topText = String.valueOf(topRow);
        String middleText = String.valueOf(middleRow);
        String bottomText = String.valueOf(bottomRow);
        String forwardedText = String.valueOf(forwardedNumberTextView);
        String deviceNumberText = String.valueOf(deviceNumberTextView);
        String connectionText = String.valueOf(connectionIconImageView);
        String validationText = String.valueOf(validationIconImageView);
        String avatarText = String.valueOf(avatarImageView);
        String workText = String.valueOf(workIconImageView);
        String forwardText = String.valueOf(forwardIconImageView);
        String spamText = String.valueOf(spamIconImageView);
        String switcherText = String.valueOf(bottomTextSwitcher);
        String timerText = String.valueOf(bottomTimerView);
        String containerText = String.valueOf(iconsContainerView);
        // These lengths serve only to size the StringBuilder below.
        int layoutLength = String.valueOf(layoutText).length();
        int topLength = String.valueOf(topText).length();
        int middleLength = String.valueOf(middleText).length();
        int bottomLength = String.valueOf(bottomText).length();
        int forwardedLength = String.valueOf(forwardedText).length();
        int deviceNumberLength = String.valueOf(deviceNumberText).length();
        int connectionLength = String.valueOf(connectionText).length();
        int validationLength = String.valueOf(validationText).length();
        int avatarLength = String.valueOf(avatarText).length();
        int workLength = String.valueOf(workText).length();
        int forwardLength = String.valueOf(forwardText).length();
        int spamLength = String.valueOf(spamText).length();
        int switcherLength = String.valueOf(switcherText).length();
        int timerLength = String.valueOf(timerText).length();
        int containerLength = String.valueOf(containerText).length();
        // 311 is added to the slot lengths as a capacity hint. StringBuilder grows past it if the
        // text is longer, so a low estimate costs only a reallocation.
        return new StringBuilder(layoutLength + 311 + topLength + middleLength + bottomLength + forwardedLength
                + deviceNumberLength + connectionLength + validationLength + avatarLength + workLength
                + forwardLength + spamLength + switcherLength + timerLength + containerLength)
                .append("ContactGridViews{contactGridLayout=").append(layoutText).append(", topRow=").append(topText)
                .append(", middleRow=").append(middleText).append(", bottomRow=").append(bottomText)
                .append(", forwardedNumberTextView=").append(forwardedText).append(", deviceNumberTextView=")
                .append(deviceNumberText)
                .append(", connectionIconImageView=").append(connectionText).append(", validationIconImageView=")
                .append(validationText)
                .append(", avatarImageView=").append(avatarText).append(", workIconImageView=").append(workText)
                .append(", forwardIconImageView=").append(forwardText).append(", spamIconImageView=").append(spamText)
                .append(", bottomTextSwitcher=").append(switcherText).append(", bottomTimerView=").append(timerText)
                .append(", iconsContainerView=").append(containerText).append("}").toString();
    }
}
