package unnamed;

import android.content.Context;

/** Entry point to the app's contact photo manager. */
public interface PhotoManagerComponent {
  PhotoManager photoManager();

  static PhotoManagerComponent get(Context context) {
    return ComponentLocator.get(context, PhotoManagerComponent.class);
  }
}
