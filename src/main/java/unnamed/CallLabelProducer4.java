/*
 * Chooses the label text for the call from nine inputs gathered in b(): the context, the state,
 * the presentation, three Optionals (name, number, label), the video flag, and two fallback texts.
 * c() unpacks them by position in b()'s order, picks one text, and returns it as a completed
 * future. A ringing call with allowed presentation prefers a formatted name, then the raw number.
 * A ringing video call with a label uses the number text. Everything else falls back to the name
 * text.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Optional;

public final class CallLabelProducer4 extends AbstractProducer {
  private final tyk contextProvider;
  private final tyk callStateProvider;
  private final tyk presentationProvider;
  private final tyk nameOptionalProvider;
  private final tyk numberOptionalProvider;
  private final tyk labelOptionalProvider;
  private final tyk isVideoProvider;
  private final tyk nameTextProvider;
  private final tyk numberTextProvider;

  public CallLabelProducer4(
      BindingProvider backgroundExecutor,
      BindingProvider executor,
      tyk contextProvider,
      tyk callStateProvider,
      tyk presentationProvider,
      tyk nameOptionalProvider,
      tyk numberOptionalProvider,
      tyk labelOptionalProvider,
      tyk isVideoProvider,
      tyk nameTextProvider,
      tyk numberTextProvider) {
    super(executor, LogTags.forClass(CallLabelProducer4.class), backgroundExecutor);
    this.contextProvider = Producers.c(contextProvider);
    this.callStateProvider = Producers.c(callStateProvider);
    this.presentationProvider = Producers.c(presentationProvider);
    this.nameOptionalProvider = Producers.c(nameOptionalProvider);
    this.numberOptionalProvider = Producers.c(numberOptionalProvider);
    this.labelOptionalProvider = Producers.c(labelOptionalProvider);
    this.isVideoProvider = Producers.c(isVideoProvider);
    this.nameTextProvider = Producers.c(nameTextProvider);
    this.numberTextProvider = Producers.c(numberTextProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(contextProvider.d(), callStateProvider.d(), presentationProvider.d(),
            nameOptionalProvider.d(), numberOptionalProvider.d(), labelOptionalProvider.d(),
            isVideoProvider.d(), nameTextProvider.d(), numberTextProvider.d());
  }

  @Override
  public final ListenableFuture c(Object o) {
    List localList = (List)o;
    Context context = (Context)localList.get(0);
    CallState callState = (CallState)localList.get(1);
    ContactPresentation present = (ContactPresentation)localList.get(2);
    Optional optional1 = (Optional)localList.get(3);
    Optional optional2 = (Optional)localList.get(4);
    Optional optional3 = (Optional)localList.get(5);
    boolean isVideo = ((Boolean)localList.get(6)).booleanValue();
    CharSequence nameText = (CharSequence)localList.get(7);
    CharSequence numberText = (CharSequence)localList.get(8);

    // Applies only to a ringing call whose presentation is ALLOWED. Otherwise both early returns
    // are skipped, even when the Optionals hold values.
    if ((callState == CallState.RINGING) && (present.equals(ContactPresentation.ALLOWED))) {
      if (optional1.isPresent()) {
        // The name is inserted into a format string resource, so the text shown is that template
        // filled in, not the bare name.
        nameText = context.getString(2132017594, optional1.get());
        return Futures.immediateFuture(nameText);
      }
      if (optional2.isPresent()) {
        nameText = (CharSequence)optional2.get();
        return Futures.immediateFuture(nameText);
      }
    }
    // Reached whenever the block above did not return. For example, a ringing video call with a
    // label present and both the name and number Optionals empty returns numberText.
    if ((callState == CallState.RINGING) && optional3.isPresent() && isVideo) {
      nameText = numberText;
     }
    return Futures.immediateFuture(nameText);
  }
}
