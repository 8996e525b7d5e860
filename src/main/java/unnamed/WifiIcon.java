/*
 * Chooses a Wi-Fi drawable and text resource pair once, at construction, from the call row and the
 * data RAT code of its phone account, then shows the drawable or hides the view. Unlike LteIcon, a
 * qualifying call with no account still gets an icon.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.Optional;

public final class WifiIcon implements StatusIcon {
    private final IconResourceVariant resource;
    private final View view;

    public WifiIcon(View view, RealtimeRow call, PhoneAccountCache phoneAccountCache) {
        this.view = view;
        Optional account = phoneAccountCache.getAccount(call.accountName, call.accountType);
        // Bit 8 of numberType or a WIFI network type qualifies the call, and a null carrierInfo
        // counts as the default list; otherwise the empty resource at the end applies.
        if ((call.numberType & 8) == 8 || new ProtoIterable((call.carrierInfo == null ? NetworkTypeList.DEFAULT_INSTANCE : call.carrierInfo).networkTypes, NetworkTypeList.networkTypeConverter).contains(NetworkType.WIFI)) {
            // Without an account, or with an unset code, the first variant is used
            int i = 1;
            if (account.isPresent()) {
                CallFeedbackInfo verificationInfo = ((PhoneAccountInfo) account.get()).accountHandle;
                if (verificationInfo == null) {
                    verificationInfo = CallFeedbackInfo.DEFAULT_INSTANCE;
                }
                // Unlike LteIcon, the code here comes from countryCode through
                // DataRatUtil.mapDataRat.
                i = DataRatUtil.mapDataRat(verificationInfo.countryCode);
                if (i == 0) {
                    i = 1;
                }
            }
            // Example: code 1 (i2 = 0) picks the first pair, code 2 (i2 = 1) the last pair, and
            // any other code, e.g. 3 (i2 = 2), the middle pair.
            int i2 = i - 1;
            if (i2 == 0) {
                IconResourceVariantBuilder builder = IconResourceVariant.builder();
                builder.setDrawableResourceId(Optional.of(2131231131));
                builder.setTextResourceId(Optional.of(2132018871));
                this.resource = builder.build();
                return;
            } else if (i2 != 1) {
                IconResourceVariantBuilder builder2 = IconResourceVariant.builder();
                builder2.setDrawableResourceId(Optional.of(2131230925));
                builder2.setTextResourceId(Optional.of(2132018823));
                this.resource = builder2.build();
                return;
            } else {
                IconResourceVariantBuilder builder3 = IconResourceVariant.builder();
                builder3.setDrawableResourceId(Optional.of(2131230923));
                builder3.setTextResourceId(Optional.of(2132018821));
                this.resource = builder3.build();
                return;
            }
        }
        // There is no drawable here, so isVisible reports false.
        IconResourceVariantBuilder builder4 = IconResourceVariant.builder();
        builder4.setDrawableResourceId(Optional.empty());
        builder4.setTextResourceId(Optional.empty());
        this.resource = builder4.build();
    }

    @Override
    public boolean isVisible() {
        return this.resource.drawableResourceId.isPresent();
    }

    @Override
    public void setVisible(boolean visible) {
        if (!visible) {
            this.view.setVisibility(8);
            return;
        }
        Checks.checkState(isVisible(), "show wifi icon without resource");
        this.view.setVisibility(0);
        View view = this.view;
        // Only an ImageView gets the drawable; any other view is just made visible.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(this.resource.drawableResourceId.get().intValue());
        }
    }
}
