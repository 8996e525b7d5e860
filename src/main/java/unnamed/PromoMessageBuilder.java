/*
 * Turns a Boolean decision into an optional fullscreen promo: false gives Optional.empty() and
 * true gives a promo built from the status and the data service's context. The body is a centered
 * spannable string that is passed on for a learn-more link. The promo records the status's phone
 * account and source type, and whether its configuration state differs from -100. It gets a
 * primary button of action type 4 and a dismissing secondary button of type 3.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;

import java.util.Optional;

final class PromoMessageBuilder implements Function {
    private final VoicemailPromoDataServiceImpl dataService;
    private final VoicemailStatus status;

    public PromoMessageBuilder(VoicemailPromoDataServiceImpl voicemailFullscreenPromoDataServiceImpl, VoicemailStatus voicemailStatus) {
        this.dataService = voicemailFullscreenPromoDataServiceImpl;
        this.status = voicemailStatus;
    }

    @Override
    public final Object apply(Object obj) {
        VoicemailPromoDataServiceImpl dataService = this.dataService;
        VoicemailStatus voicemailStatus = this.status;
        if (!((Boolean) obj).booleanValue()) {
            return Optional.empty();
        }
        PromoDialogBuilder promoDialogBuilder = PromoContent.builder();
        // The static account check that TosAcceptedCallable uses to pick its vvm3 key also selects
        // the alternative title resource here; every other account gets the new-look title.
        promoDialogBuilder.setTitle(dataService.context.getString(VoicemailPromoDataServiceImpl.isVerizonAccount(voicemailStatus) ? 2132018660 : R.string.promo_title_with_new_look));
        Context context = dataService.context;
        Object[] objArr = new Object[1];
        // The single format argument is the learn-more sentence when visual voicemail is enabled
        // and an empty string otherwise, so the body's placeholder is filled in both cases.
        objArr[0] = dataService.isVisualVoicemailEnabled(voicemailStatus) ? dataService.context.getString(R.string.assistant_gtts_bottom_sheet_learn_more, new Object[]{dataService.context.getString(R.string.vm_promo_body_learn_more)}) : "";
        CharSequence text = context.getString(R.string.promo_body, objArr);
        SpannableString spannableString = new SpannableString(text);
        // The alignment span runs from index 0 to the full length, so the whole body is centered.
        // It is set before applyLearnMoreLink receives the same string together with the
        // learn-more label and getLearnMoreUrl().
        spannableString.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, text.length(), 33);
        dataService.applyLearnMoreLink(spannableString, dataService.context.getString(R.string.vm_promo_body_learn_more), dataService.getLearnMoreUrl());
        promoDialogBuilder.body = spannableString;
        promoDialogBuilder.markFullscreen();
        promoDialogBuilder.setPhoneAccountHandle(PhoneAccountUtils.getPhoneAccountHandle(voicemailStatus.phoneAccountComponentName, voicemailStatus.phoneAccountId));
        promoDialogBuilder.setSourceType(voicemailStatus.sourceType);
        // setConfigured is false only for configuration state -100, the same state that leads to
        // the set-PIN dialogs in ErrorDialogMapper.
        promoDialogBuilder.setConfigured(voicemailStatus.configurationState != -100);
        PromoButtonBuilder primaryButtonBuilder = PromoButton.builder();
        primaryButtonBuilder.actionType = 4;
        primaryButtonBuilder.setText(dataService.context.getString(R.string.promo_button_primary));
        promoDialogBuilder.primaryButton = primaryButtonBuilder.build();
        PromoButtonBuilder secondaryButtonBuilder = PromoButton.builder();
        secondaryButtonBuilder.actionType = 3;
        secondaryButtonBuilder.setText(dataService.context.getString(R.string.promo_button_secondary));
        secondaryButtonBuilder.setDismissOnClick(true);
        promoDialogBuilder.secondaryButton = secondaryButtonBuilder.build();
        return Optional.of(promoDialogBuilder.build());
    }
}
