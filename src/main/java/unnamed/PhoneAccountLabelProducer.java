/*
 * Given an optional phone account, the context and a video flag, c() either returns a fixed string
 * or formats the account label into a video or non-video template. In the formatted case it colors
 * the label's span with the account's highlight color. c() reads the List from b() by position:
 * account, context, video flag.
 */
package unnamed;

import android.content.Context;
import android.telecom.PhoneAccount;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.List;
import java.util.Optional;

/**
 * Produces the phone account label, with the account name highlighted in the account's color. If
 * the {@link PhoneAccount} is missing, a default label is produced instead.
 */
public final class PhoneAccountLabelProducer extends AbstractProducer {
  private final tyk optionalAccountProvider;
  private final tyk contextProvider;
  private final tyk isVideoProvider;

  public PhoneAccountLabelProducer(
      BindingProvider backgroundExecutor,
      BindingProvider executor,
      tyk optionalAccountProvider,
      tyk contextProvider,
      tyk isVideoProvider) {
    super(executor, LogTags.forClass(PhoneAccountLabelProducer.class), backgroundExecutor);
    this.optionalAccountProvider = Producers.c(optionalAccountProvider);
    this.contextProvider = Producers.c(contextProvider);
    this.isVideoProvider = Producers.c(isVideoProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        optionalAccountProvider.d(), contextProvider.d(), isVideoProvider.d());
  }

  @Override
  public final ListenableFuture c(Object o) {
    List list = (List)o;
    Optional optionalAccount = (Optional)list.get(0);
    Context context = (Context)list.get(1);
    boolean isVideo = ((Boolean)list.get(2)).booleanValue();

    Object resultString;
    // With no account, the fallback string is returned as a plain String without any span.
    if (!optionalAccount.isPresent()) {
      resultString = context.getString(2132018196);
    } else {
      int stringRes = (isVideo) ? 2132018200 : 2132018197;
      CharSequence accountLabel = ((PhoneAccount)optionalAccount.get()).getLabel();

      SpannableString builder = new SpannableString(context.getString(stringRes, accountLabel));
      // lastIndexOf picks the later occurrence when the label appears more than once. For example,
      // the label "Work" in "Work call via Work" gives 14, so indices 14 up to 18 are colored.
      int lastIndexOf = builder.toString().lastIndexOf(accountLabel.toString());
      int length = accountLabel.length();
      ForegroundColorSpan sp =
          new ForegroundColorSpan(((PhoneAccount) optionalAccount.get()).getHighlightColor());
      int end = lastIndexOf + length;
      // INCLUSIVE_EXCLUSIVE means text inserted at the span's start is colored too, but text
      // inserted at its end is not.
      builder.setSpan(sp, lastIndexOf, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      resultString = builder;

    }

    return Futures.immediateFuture(resultString);
  }
}
