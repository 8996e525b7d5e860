/*
 * Chooses an LTE drawable and text resource pair once, at construction, from the call row and its
 * phone account's state code, then shows the drawable in the view or hides the view. isVisible
 * only reports whether a drawable was chosen, so later row or account changes are not seen.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.Optional;

public final class LteIcon implements StatusIcon {
    private final IconResource resource;
    private final View view;

    public LteIcon(View view, RealtimeRow call, PhoneAccountCache phoneAccountCache) {
        boolean z;
        IconResourceBuilder builder;
        this.view = view;
        // The account is looked up by the row's name and type; z ends true only when the account
        // exists and its mapped state code is neither 0 nor 1.
        Optional account = phoneAccountCache.getAccount(call.accountName, call.accountType);
        if (account.isPresent()) {
            CallFeedbackInfo verificationInfo = ((PhoneAccountInfo) account.get()).accountHandle;
            if (verificationInfo == null) {
                verificationInfo = CallFeedbackInfo.DEFAULT_INSTANCE;
            }
            int mapStateCode = InCallUtils.mapStateCode(verificationInfo.durationSeconds);
            z = false;
            if (!(mapStateCode == 0 || mapStateCode == 1)) {
                z = true;
            }
        } else {
            z = false;
        }
        // Either bit 64 of numberType or an LTE network type qualifies the call, but nothing is
        // shown unless z is also true; otherwise control falls through to the empty resource at
        // the end.
        if ((call.numberType & 64) == 64 || new ProtoIterable((call.carrierInfo == null ? NetworkTypeList.DEFAULT_INSTANCE : call.carrierInfo).networkTypes, NetworkTypeList.networkTypeConverter).contains(NetworkType.LTE)) {
            if (z) {
                // Bit 1 of numberType overrides the state code and selects a fixed pair.
                if ((call.numberType & 1) == 1) {
                    builder = IconResource.builder();
                    builder.setDrawableResourceId(Optional.of(2131230920));
                    builder.setTextResourceId(Optional.of(2132018696));
                    this.resource = builder.build();
                    return;
                }
                // account.get() is reached only when z is true, which requires the account to be
                // present.
                CallFeedbackInfo verificationInfo2 = ((PhoneAccountInfo) account.get()).accountHandle;
                if (verificationInfo2 == null) {
                    verificationInfo2 = CallFeedbackInfo.DEFAULT_INSTANCE;
                }
                // An unset state code counts as the first one
                int mapStateCode2 = InCallUtils.mapStateCode(verificationInfo2.durationSeconds);
                if (mapStateCode2 == 0) {
                    mapStateCode2 = 1;
                }
                // Shifting by one maps code 1 to the empty resource, code 2 (i2 = 1) to the last
                // pair, and any other code, e.g. 3 (i2 = 2), to the middle pair.
                int i2 = mapStateCode2 - 1;
                if (i2 == 0) {
                    builder = IconResource.builder();
                    builder.setDrawableResourceId(Optional.empty());
                    builder.setTextResourceId(Optional.empty());
                    this.resource = builder.build();
                    return;
                }
                if (i2 != 1) {
                    IconResourceBuilder builder2 = IconResource.builder();
                    builder2.setDrawableResourceId(Optional.of(2131230924));
                    builder2.setTextResourceId(Optional.of(2132018822));
                    this.resource = builder2.build();
                    return;
                }
                IconResourceBuilder builder3 = IconResource.builder();
                builder3.setDrawableResourceId(Optional.of(2131230922));
                builder3.setTextResourceId(Optional.of(2132018820));
                this.resource = builder3.build();
                return;
            }
        }
        // This fallback has no drawable, so isVisible reports false.
        builder = IconResource.builder();
        builder.setDrawableResourceId(Optional.empty());
        builder.setTextResourceId(Optional.empty());
        this.resource = builder.build();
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
        Checks.checkState(isVisible(), "show LTE icon without resource");
        this.view.setVisibility(0);
        View view = this.view;
        // Only an ImageView gets the image; any other view is just made visible.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(this.resource.drawableResourceId.get().intValue());
        }
    }
}
