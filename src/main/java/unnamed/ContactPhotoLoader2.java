/*
 * Starts an asynchronous contact photo load whose result goes to a Completer. load builds an image
 * request from the stored manager and key, applies the display options, and sends the result into
 * a ContactPhotoTarget. The constructor only stores its arguments. The return value is a fixed
 * label string, not the photo.
 */
package unnamed;

final class ContactPhotoLoader2 implements ResultResolver {

  public ContactPhotoLoader2(
      PhotoManager requestManager,
      CallDetailsProto photoKey,
      DisplayOptions photoOptions,
      int width,
      int height) {
    this.requestManager = requestManager;
    this.photoKey = photoKey;
    this.photoOptions = photoOptions;
    this.width = width;
    this.height = height;
  }

  @Override
  public Object load(Completer completer) {

    PhotoManager requestManager =
        this.requestManager;
    CallDetailsProto photoKey = this.photoKey;
    DisplayOptions photoOptions = this.photoOptions;
    int width = this.width;
    int height = this.height;

    ContactImageRequestBuilder requestBuilder =
        requestManager.createRequest(
            DialerUtils.getGlideRequests(requestManager.context)
                .g(),
            photoKey);

    requestManager.applyOptions(requestBuilder, photoKey, photoOptions);
    // Width and height serve both as the target's requested size and as the size the final
    // drawable is resized to.
    ContactPhotoTarget listener =
        new ContactPhotoTarget(
            width, height, completer, width, height);
    requestBuilder.into(listener);

    return "GlidePhotoManagerImpl.loadContactPhotoIntoBitmap";
  }

  private final PhotoManager requestManager;
  private final CallDetailsProto photoKey;
  private final DisplayOptions photoOptions;
  private final int width;
  private final int height;
}
