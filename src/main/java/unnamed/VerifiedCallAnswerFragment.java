/*
 * Fragment whose view content comes from a peer object taken from its dependency component.
 * onAttach(Context) creates the peer once and registers a traced lifecycle observer. onCreateView
 * inflates the layout and subscribes a peer data source to a callback bound to three of its views.
 * peer() returns the peer only between attach and onDestroy. Each lifecycle override is wrapped in
 * a trace that is ended on failure too, with any error from ending added as suppressed. getContext
 * and onGetLayoutInflater both hand out ComponentContextWrapper-based objects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class VerifiedCallAnswerFragment extends VerifiedCallFragmentBase implements PeerProvider10, GeneratedComponentManager {
   /**
    * Built lazily on the first getContext call after attach, then reused.
    */
   private Context componentContext;
   /**
    * Set by onDestroy; after that, peer() throws and onAttach(Context) refuses to run.
    */
   private boolean destroyed;
   /**
    * Null until the first onAttach(Context), and assigned only once.
    */
   private VerifiedCallAnswerPeer peer;
   /**
    * Returned by getLifecycle and wrapped in a TracedFragmentLifecycle observer on the first
    * attach.
    */
   private final ActivityComponentCallbacks tracedLifecycle = new ActivityComponentCallbacks(this);

   @Deprecated
   public VerifiedCallAnswerFragment() {
      EntryPoints.checkMainThread();
   }

   @Override
   public final Context getContext() {
      ContextWrapper wrapper = this.contextWrapper;
      // contextWrapper is set by the base class during attach, so before onAttach this returns
      // null.
      if (wrapper != null) {
         if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(wrapper);
         }

         return this.componentContext;
      }

      return null;
   }

   @Override
   public final void onAttach(Activity activity) {
      // Trace.begin is paired with Trace.end on both the normal and the exception path; the
      // exception is rethrown after end runs.
      Trace.begin();
      try {
         super.onAttach(activity);
      } catch (Throwable e) {
         try {
            Trace.end();
         } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(e, suppressed);
         }
         throw e;
      }

      Trace.end();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
      Trace.begin();
      View view;
      try {
         // The super result is not used; the returned view is always the layout inflated below.
         super.onCreateView(inflater, container, savedState);
         // Throws IllegalStateException if this runs before onAttach or after onDestroy.
         VerifiedCallAnswerPeer answerPeer = this.peer();
         // attachToRoot is false, so the container supplies only layout parameters and the
         // fragment system attaches the returned view.
         view = inflater.inflate(2131624283, container, false);
         Scheduler3 subscriber = answerPeer.subscriber;
         String lookupKey = answerPeer.lookupKey;
         // The data source is keyed by the content string and built from a PeerLookupSupplier for
         // the peer's lookupKey. The callback receives an image view, a plain view and a text
         // view, each looked up once from the inflated layout.
         subscriber.subscribe(answerPeer.dataSources.create(new PeerLookupSupplier(answerPeer, lookupKey), "apostille_answer_fragment_content"),
               new VerifiedCallAnswerCallback(answerPeer, (ImageView)view.findViewById(2131427455), view.findViewById(2131427531),
                     (TextView)view.findViewById(2131427532)));
      } catch (Throwable e) {
         try {
            Trace.end();
         } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(e, suppressed);
         }
         throw e;
      }

      Trace.end();
      return view;
   }

   @Override
   public final ActivityComponentCallbacks getLifecycle() {
      return this.tracedLifecycle;
   }

   @Override
   public final void onDestroy() {
      // onDestroy traces through the tracer's destroy handle instead of Trace.begin/end; the
      // handle is closed on both paths.
      TraceHandle handle = this.tracer.traceDestroy();
      try {
         super.onDestroy();
         // Set only after super.onDestroy returns, so if that throws the flag stays false.
         this.destroyed = true;
      } catch (Throwable e) {
         try {
            handle.close();
         } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(e, suppressed);
         }
         throw e;
      }

      handle.close();
   }

   @Override
   protected final FragmentComponentManager createComponentManager() {
      return FragmentComponentManager.forFragment(this);
   }

   @Override
   public final VerifiedCallAnswerPeer peer() {
      VerifiedCallAnswerPeer peer = this.peer;
      // Two distinct failures: never attached (peer null) and already destroyed (peer set,
      // destroyed true).
      if (peer != null) {
         if (!this.destroyed) {
            return peer;
         } else {
            throw new IllegalStateException("peer() called after destroyed.");
         }
      } else {
         throw new IllegalStateException("peer() called before initialized.");
      }
   }

   @Override
   public final void onAttach(Context context) {
      Trace.begin();
      try {
         if (this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }

         super.onAttach(context);
         // A repeat attach without a destroy keeps the existing peer and adds no second observer.
         if (this.peer == null) {
            PeerProvider component;
            try {
               // The generated component must implement PeerProvider; a ClassCastException is
               // rethrown as IllegalStateException with the cast error as its cause.
               component = (PeerProvider)this.generatedComponent();
            } catch (ClassCastException castException) {
               throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", castException);
            }

            this.peer = component.getPeer();
            // The observer ties the tracer to the lifecycle callbacks, so lifecycle events are
            // traced from this point on.
            this.fragmentLifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.tracedLifecycle));
         }
      } catch (Throwable e) {
         try {
            Trace.end();
         } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(e, suppressed);
         }
         throw e;
      }

      Trace.end();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
      Trace.begin();
      LayoutInflater inflater;
      try {
         // The base inflater's context is first wrapped for this fragment by the component
         // manager, and an inflater is created from it.
         LayoutInflater baseInflater = LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(this.getBaseLayoutInflater(), this));
         // That inflater is wrapped again in ComponentContextWrapper before being returned.
         inflater = LayoutInflater.from(new ComponentContextWrapper(baseInflater));
      } catch (Throwable e) {
         try {
            Trace.end();
         } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(e, suppressed);
         }
         throw e;
      }

      Trace.end();
      return inflater;
   }
}
