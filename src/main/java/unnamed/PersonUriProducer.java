/*
 * Builds an optional android.app.Person identified by a URI, for attaching to the notification. b
 * waits on three sources: an optional URI, a flag saying whether that URI is hidden, and an
 * optional telephone number. c chooses the identity and returns it as an already-completed future.
 */
package unnamed;

import android.app.Person;
import android.net.Uri;
import android.os.Build;

import java.util.List;
import java.util.Optional;

/** Produces a {@link Person} for use in other producers. */
public final class PersonUriProducer extends AbstractProducer {

  private final tyk uriSource;
  private final tyk uriHiddenSource;
  private final tyk telephoneSource;

  public PersonUriProducer(
      BindingProvider context,
      BindingProvider executorProvider,
      tyk uriProvider,
      tyk uriHiddenProvider,
      tyk telephoneProvider) {
    super(executorProvider, LogTags.forClass(PersonUriProducer.class), context);
    uriSource = Producers.c(uriProvider);
    uriHiddenSource = Producers.c(uriHiddenProvider);
    telephoneSource = Producers.c(telephoneProvider);
  }

  @Override
  protected ListenableFuture b() {
    return Futures.allAsList(uriSource.d(), uriHiddenSource.d(), telephoneSource.d());
  }

  @Override
  public ListenableFuture c(Object inputs) {
    List inputsList = (List) inputs;
    Optional uri = (Optional) inputsList.get(0);
    boolean uriHidden = (Boolean) inputsList.get(1);
    Optional optional = (Optional) inputsList.get(2);
    Optional person;
    // Person exists only from API 28, so older devices always get an empty result.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      person = Optional.empty();
    } else if (uri.isPresent() && !uriHidden) {
      Person.Builder builder = new Person.Builder();
      builder.setUri((String) uri.get());
      person = Optional.of(builder.build());
    } else if (optional.isPresent()) {
      Person.Builder builder = new Person.Builder();
      String format;
      format = "tel";
      // Uri.fromParts with scheme tel turns a number such as 5551234 into tel:5551234.
      builder.setUri(Uri.fromParts(format, (String) optional.get(), null).toString());
      person = Optional.of(builder.build());
    } else {
      // Neither a visible URI nor a number is available, so no Person is produced.
      person = Optional.empty();
    }
    return Futures.immediateFuture(person);
  }
}
