/*
 * Builds the optional promo content for a voicemail status, given whether the TOS is to be shown.
 * Without a TOS, the answer comes from an acknowledgement check filtered by ShowPromoFilter and
 * turned into content by PromoMessageBuilder, both on the background executor. With a TOS, a
 * dialog is built at once. Its title, body and button texts vary with the source-package and
 * locale checks, and its body carries link and style spans.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.text.style.TextAppearanceSpan;

import java.util.Optional;

final class VoicemailTosPromoFunction implements AsyncFunction {
  private final VoicemailPromoDataServiceImpl dataService;
  private final VoicemailStatus status;

  public VoicemailTosPromoFunction(VoicemailPromoDataServiceImpl dataService, VoicemailStatus status) {
    this.dataService = dataService;
    this.status = status;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    VoicemailPromoDataServiceImpl voicemailPromoDataServiceImpl = this.dataService;
    VoicemailStatus b = this.status;
    if (!((Boolean) obj).booleanValue()) {
      // Statuses that match the source-package check skip FeatureAcknowledgedCallable and start
      // from true.
      return FutureTransforms.transform(FutureTransforms.transform(VoicemailPromoDataServiceImpl.isVerizonAccount(b) ? Futures.immediateFuture(Boolean.valueOf(true)) : FutureTransforms.submit(new FeatureAcknowledgedCallable(voicemailPromoDataServiceImpl, b), voicemailPromoDataServiceImpl.lightweightExecutor), new ShowPromoFilter(voicemailPromoDataServiceImpl, b), voicemailPromoDataServiceImpl.backgroundExecutor), new PromoMessageBuilder(voicemailPromoDataServiceImpl, b), voicemailPromoDataServiceImpl.backgroundExecutor);
    }
    Context context = voicemailPromoDataServiceImpl.context;
    PromoDialogBuilder promoBuilder = PromoContent.builder();
    promoBuilder.setTitle(context.getString(VoicemailPromoDataServiceImpl.isVerizonAccount(b) ? 2132018660 : 2132017794));
    SpannableString message;
    if (VoicemailPromoDataServiceImpl.isVerizonAccount(b)) {
      String termsLink = context.getString(2132018659);
      CharSequence termsText = context.getString(VoicemailPromoDataServiceImpl.isEnglishLocale() ? 2132018649 : 2132018648, termsLink);
      message = new SpannableString(context.getString(2132018658, context.getString(2132017789), termsText));
      // The terms sentence sits at the end of the message.
      int termsStart = message.length() - termsText.length();
      message.setSpan(new TextAppearanceSpan(context, 2132083589), termsStart, termsText.length() + termsStart, 33);
      String linkText = context.getString(2132018659);
      // The same string serves both as the text to find and as the link URL.
      voicemailPromoDataServiceImpl.applyLearnMoreLink(message, linkText, linkText);
    } else {
      String learnMoreText = context.getString(2132017791);
      // The inner resource depends on whether visual voicemail is already enabled for the status's
      // account.
      CharSequence text = context.getString(2132017793, context.getString(!voicemailPromoDataServiceImpl.isVisualVoicemailEnabled(b) ? 2132017790 : 2132017780, learnMoreText));
      message = new SpannableString(text);
      message.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, text.length(), 33);
      voicemailPromoDataServiceImpl.applyLearnMoreLink(message, context.getString(2132017791), voicemailPromoDataServiceImpl.getLearnMoreUrl());
    }
    promoBuilder.body = message;
    promoBuilder.enableLinks();
    promoBuilder.setPhoneAccountHandle(PhoneAccountUtils.toPhoneAccountHandle(b.phoneAccountComponentName, b.phoneAccountId));
    promoBuilder.setSourcePackage(b.sourcePackage);
    // A status counts as configured unless configurationState is -100.
    promoBuilder.setConfigured(b.configurationState != -100);
    PromoButtonBuilder primaryButton = PromoButton.builder();
    // The two buttons differ by action type, 2 for the primary and 1 for the secondary, and the
    // secondary is set to dismiss the dialog on click.
    primaryButton.actionType = 2;
    int primaryText;
    if (VoicemailPromoDataServiceImpl.isVerizonAccount(b)) {
      primaryText = VoicemailPromoDataServiceImpl.isEnglishLocale() ? 2132018657 : 2132018654;
    } else {
      primaryText = 2132017782;
    }
    primaryButton.setText(context.getString(primaryText));
    promoBuilder.primaryButton = primaryButton.build();
    PromoButtonBuilder secondaryButton = PromoButton.builder();
    secondaryButton.actionType = 1;
    int secondaryText;
    if (VoicemailPromoDataServiceImpl.isVerizonAccount(b)) {
      secondaryText = VoicemailPromoDataServiceImpl.isEnglishLocale() ? 2132018651 : 2132018650;
    } else {
      secondaryText = 2132017781;
    }
    secondaryButton.setText(context.getString(secondaryText));
    secondaryButton.setDismissOnClick(true);
    promoBuilder.secondaryButton = secondaryButton.build();
    // This branch completes immediately with present content, unlike the first branch, whose
    // result comes from PromoMessageBuilder.
    return Futures.immediateFuture(Optional.of(promoBuilder.build()));
  }
}
