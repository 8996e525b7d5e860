package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowManager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * The context of a toast's view on Android 7.1, where a toast shown after its window token went
 * away crashes the app: its window manager drops such a toast instead of throwing.
 */
final class ToastContext extends ContextWrapper {
  ToastContext(Context base) {
    super(base);
  }

  @Override
  public Context getApplicationContext() {
    return new ToastContext(getBaseContext().getApplicationContext());
  }

  @Override
  public Object getSystemService(String name) {
    Object service = super.getSystemService(name);
    if (!Context.WINDOW_SERVICE.equals(name) || !(service instanceof WindowManager)) {
      return service;
    }
    return Proxy.newProxyInstance(
        WindowManager.class.getClassLoader(),
        new Class<?>[] {WindowManager.class},
        (proxy, method, args) -> {
          try {
            return method.invoke(service, args);
          } catch (InvocationTargetException e) {
            if ("addView".equals(method.getName())
                && args != null
                && args.length > 0
                && args[0] instanceof View
                && e.getCause() instanceof WindowManager.BadTokenException) {
              return null;
            }
            throw e.getCause();
          }
        });
  }
}
