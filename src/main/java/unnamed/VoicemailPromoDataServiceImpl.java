/*
 * Provides the helpers and executors shared by the TOS check and promo functions. These cover the
 * locale and source-package checks, the visual voicemail state for a status's phone account, and
 * the learn-more URL and link styling. It also submits AcknowledgeFeatureTask and AcceptTosTask.
 * Each status becomes a PhoneAccountHandle, built from its component name and account id, before
 * it reaches per-account services. Both tasks run on the lightweight executor, and their futures
 * are returned to the caller.
 */
package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;

import java.util.Locale;

public final class VoicemailPromoDataServiceImpl implements PromoDataService {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailFullscreenPromoDataServiceImpl");
  /**
   * Its a() result is cast to OmtpConfig in isVisualVoicemailEnabled.
   */
  public final BindingProvider transcriptionConfigProvider;
  public final ListeningExecutorService backgroundExecutor;
  public final Context context;
  public final DataSourceChangeNotifier dialogProvider;
  private final FlagReader featureFlags;
  public final ListeningExecutorService lightweightExecutor;
  public final ContactEventLogger eventLogger;
  public final TelephonyManager telephonyManager;
  public final VoicemailStatusDataService voicemailPrefs;

  public VoicemailPromoDataServiceImpl(Context context,
                                       VoicemailStatusDataService voicemailStatusDataService, BindingProvider accountStore,
                                       ListeningExecutorService backgroundExecutor,
                                       ListeningExecutorService lightweightExecutor,
                                       DataSourceChangeNotifier dialogProvider,
                                       TelephonyManager telephonyManager,
                                       ContactEventLogger settings,
                                       FlagReader featureFlags) {
    this.context = context;
    this.voicemailPrefs = voicemailStatusDataService;
    this.transcriptionConfigProvider = accountStore;
    this.backgroundExecutor = backgroundExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.dialogProvider = dialogProvider;
    this.telephonyManager = telephonyManager;
    this.eventLogger = settings;
    this.featureFlags = featureFlags;
  }

  public static boolean isVerizonAccount(VoicemailStatus voicemailStatus) {
    // Compares the status's source package with a fixed constant; callers pick the alternate
    // title, text and buttons when it matches.
    return "".equals(voicemailStatus.sourcePackage);
  }

  public static boolean isEnglishLocale() {
    // Compares the default locale's language with that of a Locale built from a fixed tag, so the
    // result follows the device's current default locale.
    return Locale.getDefault().getLanguage().equals(new Locale("").getLanguage());
  }

  public final boolean isVisualVoicemailEnabled(VoicemailStatus voicemailStatus) {
    PhoneAccountHandle phoneAccountHandle = getPhoneAccountHandle(voicemailStatus);
    return ((OmtpConfig) this.transcriptionConfigProvider.a()).isEnabled(this.context, phoneAccountHandle);
  }

  public final String getLearnMoreUrl() {
    // The flag value takes precedence, with the string resource as its default.
    return this.featureFlags.getString("voicemail_transcription_learn_more_url",
        this.context.getString(2132017792));
  }

  public final ListenableFuture updatePromo(PhoneAccountHandle phoneAccountHandle) {
    return FutureTransforms.submit(new AcknowledgeFeatureTask(this, phoneAccountHandle), this.lightweightExecutor);
  }

  private static PhoneAccountHandle getPhoneAccountHandle(VoicemailStatus voicemailStatus) {
    return PhoneAccountUtils.toPhoneAccountHandle(voicemailStatus.phoneAccountComponentName,
        voicemailStatus.phoneAccountId);
  }

  public final ListenableFuture updatePromoForType(PhoneAccountHandle phoneAccountHandle,
                                            String str) {
    return FutureTransforms.submit(new AcceptTosTask(this, phoneAccountHandle, str), this.lightweightExecutor);
  }

  public final PreferenceStore createVoicemailClient(VoicemailStatus voicemailStatus) {
    return new PreferenceStore(this.context, getPhoneAccountHandle(voicemailStatus));
  }

  public final void applyLearnMoreLink(SpannableString spannableString, String str, String str2) {
    int indexOf;
    // Nothing is styled when the URL or the link text is empty, or when the link text does not
    // occur in the message; only the first occurrence is linked.
    if (!(TextUtils.isEmpty(str2) || TextUtils.isEmpty(str) || (indexOf = spannableString.toString().indexOf(str)) == -1)) {
      int length = str.length() + indexOf;
      // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. For example, in "Read more here" with link text
      // "here", indexOf gives 10 and both spans cover 10 to 14.
      spannableString.setSpan(new URLSpan(str2), indexOf, length, 33);
      spannableString.setSpan(new TextAppearanceSpan(this.context, 2132083590), indexOf, length, 33);
    }
  }
}
