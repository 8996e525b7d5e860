package unnamed;

import android.content.Context;
import java.util.Map;

/** The app component's table of fragment member injectors, by fragment class. */
public interface InjectorLookup {

  static InjectorLookup get(Context context) {
    return ComponentLocator.get(context, InjectorLookup.class);
  }

  /** The providers of each fragment class's members injector. */
  Map<Class<?>, BindingProvider> fragmentInjectors();
}
