package unnamed;

/** Logs a contact photo that could not be loaded; a loaded photo needs nothing more here. */
final class ContactImageCallback implements ImageLoadTask.OnCompleteListener {
  static final ContactImageCallback INSTANCE = new ContactImageCallback();

  private ContactImageCallback() {}

  @Override
  public final void onComplete(Object image) {
    if (image == null) {
      LogBuilder log = CallCardPresenter.LOGGER.atWarning();
      log.log("failed to load the contact photo");
    }
  }
}
