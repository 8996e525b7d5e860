/*
 * Hosts the RTT chat screen as a fragment that delegates its work to an RttChatFragmentPeer, which
 * is created from the dependency component on first attach. Every lifecycle callback runs inside a
 * trace section. onCreate fetches the call and audio presenters from parent components, and
 * onCreateView inflates the layout and wires views and listeners onto the peer. onViewCreated
 * connects the input controller and both presenters to the peer. onStart and onStop toggle
 * text-change handling and the window bar colours, and onDestroyView tells the presenters the UI
 * is gone. Once destroyed, the fragment rejects peer() calls and reattachment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import java.lang.ref.WeakReference;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

/**
 * UI for RTT conversations.
 */
public final class RttChatFragment extends RttChatFragmentBase implements PeerProvider10, GeneratedComponentManager
{
    /**
     * Passed to the traced lifecycle observer on first attach and returned by getTracedLifecycle.
     */
    private final ActivityComponentCallbacks tracingLifecycle = new ActivityComponentCallbacks(this);
    /**
     * Set in onDestroy; after that, peer() throws and onAttach refuses to run.
     */
    private boolean destroyed;
    /**
     * Null until the first onAttach creates it; later attaches reuse it.
     */
    private RttChatFragmentPeer peer;
    /**
     * Cache for getContext, built on the first call that finds a base context.
     */
    private Context fragmentContext;

    /**
     * Fragments are recreated through a public no-argument constructor, so this one must stay.
     */
    @Deprecated
    public RttChatFragment()
    {
        FragmentInitializer.f();
    }

    @Override
    protected final FragmentComponentManager createComponentManager()
    {
        return FragmentComponentManager.forFragment(this);
    }

    @Override
    public final Context getContext()
    {
        ContextWrapper baseContext = this.a;

        // While the inherited context field is null this returns null; once it is set, one wrapper
        // is built and reused, even if that field later changes.
        if (baseContext != null)
        {
            if (this.fragmentContext == null)
            {
                this.fragmentContext = new ComponentContextWrapper(baseContext);
            }
            return this.fragmentContext;
        }
        return null;
    }

    @Override
    public final ActivityComponentCallbacks getTracedLifecycle()
    {
        return this.tracingLifecycle;
    }

    /**
     * Each lifecycle method pairs Trace.begin() with Trace.end() on both the success path and the failure
     * path. The body's throwable is rethrown even when the closing call also fails.
     */
    @Override
    public final void onAttach(Context context)
    {
        Trace.begin();
        try
        {
            if (this.destroyed)
            {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.onAttach(context);
            // The peer and the lifecycle observer are created only on the first attach, so a
            // second attach before destroy does not add a duplicate observer.
            if (this.peer == null)
            {
                RttChatPeerEntryPoint peerProvider;
                try
                {
                    // A ClassCastException here means the component lacks this entry point; it is
                    // rethrown as IllegalStateException, with the original kept as the cause.
                    peerProvider = (RttChatPeerEntryPoint) this.generatedComponent();
                }
                catch (ClassCastException e)
                {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }

                this.peer = peerProvider.rttChatFragmentPeer();
                this.fragmentLifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.tracingLifecycle));
            }

            final RttChatFragmentPeer localPeer = this.peer;
            final SecondaryInfo secondaryCallInfo = localPeer.secondaryCallInfo;

            // Secondary call info already held by the peer is applied again on every attach.
            if (secondaryCallInfo != null)
            {
                localPeer.setSecondary(secondaryCallInfo);
            }
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable localThrowable2)
            {
                ThrowableUtil.addSuppressed(throwable, localThrowable2);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    public final RttChatFragmentPeer peer()
    {
        // The checks run in this order, so a fragment destroyed without ever attaching reports
        // "before initialized".
        if (this.peer == null)
        {
            throw new IllegalStateException("peer() called before initialized.");
        }

        if (this.destroyed)
        {
            throw new IllegalStateException("peer() called after destroyed.");
        }

        return this.peer;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        Trace.begin();
        LayoutInflater layoutInflator;

        try
        {
            // The inflater context comes from the component manager and is wrapped again in
            // ComponentContextWrapper before the inflater is built.
            LayoutInflater localLayoutInflator = LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(this.getBaseLayoutInflater(), this));

            layoutInflator = LayoutInflater.from(new ComponentContextWrapper(localLayoutInflator));
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable localThrowable2)
            {
                ThrowableUtil.addSuppressed(throwable, localThrowable2);
            }
            throw throwable;
        }
        Trace.end();
        return layoutInflator;
    }

    @Override
    public final void onAttach(Activity activity)
    {
        Trace.begin();
        try
        {
            super.onAttach(activity);
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable localThrowable2)
            {
                ThrowableUtil.addSuppressed(throwable, localThrowable2);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        Trace.begin();
        try
        {
            super.onCreate(bundle);

            // Throws if onAttach has not created the peer yet.
            final RttChatFragmentPeer localPeer = this.peer();
            LogBuilder logBuilder = (LogBuilder) RttChatFragmentPeer.LOG.atInfo();
            logBuilder.X("com/android/incallui/rtt/impl/RttChatFragmentPeer", "onCreate", 184, "RttChatFragmentPeer.java");
            logBuilder.q("onCreate");

            // The call presenter must be set here because onCreateView passes it to the overflow
            // menu.
            localPeer.callHolder = ((InCallPresenterProvider) FragmentUtils.getParent(localPeer.peerActivity, InCallPresenterProvider.class)).getCallButtonHost();
            // A non-null bundle means saved state is being restored, so the presenter restores its
            // own state as well.
            if (bundle != null)
            {
                localPeer.callHolder.onRestoreInstanceState();
            }
            localPeer.callAudioStateHolder = ((ButtonPresenterProvider) FragmentUtils.getParentUnsafe(localPeer.peerActivity, ButtonPresenterProvider.class)).getCallActions();
            // Text changes are ignored from creation until onStart clears this flag.
            localPeer.ignoreTextChange = true;
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable localThrowable2)
            {
                ThrowableUtil.addSuppressed(throwable, localThrowable2);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    public final View onCreateView(LayoutInflater inflator, ViewGroup viewGroup, Bundle bundle)
    {
        Trace.begin();
        View localView;
        try
        {
            super.onCreateView(inflator, viewGroup, bundle);

            RttChatFragmentPeer localPeer = this.peer();

            // attachToRoot is false because the framework adds the returned view to the container
            // itself.
            localView = inflator.inflate(2131624111, viewGroup, false);

            // SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            int flags = 1280;

            // Light bar flags are added only when the theme mode is not 2; for example, mode 1
            // gives 1280|16|8192 = 9488 on API 26 and above, and 1280|8192 = 9472 below it.
            if (localPeer.clock.resolveThemeMode() != 2)
            {
                // The light navigation bar flag exists only from API 26.
                if (Build.VERSION.SDK_INT >= 26)
                {
                    // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    flags |= 16;
                }
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                flags |= 8192;
            }
            localView.setSystemUiVisibility(flags);
            localView.addOnAttachStateChangeListener(new RttChatAttachListener(localView));
            localPeer.inputField = ((EditText) localView.findViewById(2131428288));
            // The peer itself acts as the editor-action listener and the text watcher; the key
            // listener handles backspace in an empty field.
            localPeer.inputField.setOnEditorActionListener(localPeer);
            localPeer.inputField.addTextChangedListener(localPeer);
            localPeer.inputField.setOnKeyListener(new BackspaceKeyListener(localPeer));
            localPeer.chatList = ((RecyclerView) localView.findViewById(2131428307));

            localPeer.peerActivity.getContext();

            final LinearLayoutManager layoutManager = new LinearLayoutManager();

            layoutManager.aj();
            localPeer.chatList.f(layoutManager);

            localPeer.chatList.o = false;
            // Both BackspaceKeyListener and SendButtonClickListener read peer.chatAdapter, so it
            // has to exist before either can fire.
            localPeer.chatAdapter = new ChatAdapter(localPeer.peerActivity.getContext(), localPeer);
            localPeer.chatList.d(localPeer.chatAdapter);
            localPeer.chatList.at(new ChatScrollListener(localPeer));
            localPeer.sendButton = ((ImageButton) localView.findViewById(2131428291));
            localPeer.sendButton.setOnClickListener(new SendButtonClickListener(localPeer));
            localPeer.sendButton.setEnabled(false);
            localView.findViewById(2131428299).setOnClickListener(new RttEndCallClickListener(localPeer));
            // The menu takes both presenters, so onCreate must already have set them.
            localPeer.overflowMenu = new RttOverflowMenu(localPeer.peerActivity.getContext(), localView, localPeer.callHolder, localPeer.callAudioStateHolder);
            View overflowButton = localView.findViewById(2131428306);
            overflowButton.setOnClickListener(new OverflowButtonListener(localPeer));
            localPeer.titleView = ((TextView) localView.findViewById(2131428303));
            localPeer.timerView = ((Chronometer) localView.findViewById(2131428309));
            localPeer.statusView = ((TextView) localView.findViewById(2131428305));
            localPeer.callStateView = ((TextView) localView.findViewById(2131428308));

            if (localView == null)
            {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable localThrowable2)
            {
                ThrowableUtil.addSuppressed(throwable, localThrowable2);
            }
            throw throwable;
        }
        Trace.end();
        return localView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        Trace.begin();
        try
        {
            // Only a weak reference is kept, so this holder does not keep the view alive after it
            // is destroyed.
            RootViewHolder.get(getContext()).view = new WeakReference<>(view);

            Class<RttRequest> requestClass = RttRequest.class;

            RttChatFragmentPeer localPeer = this.peer();

            // Registers an OverflowMenuCallback for RttRequest events on this fragment, bound to
            // the current peer.
            EventBus.register(this, requestClass, new OverflowMenuCallback(localPeer));
            super.onViewCreated(view, bundle);

            final RttChatFragmentPeer localPeer2 = this.peer();
            LogBuilder logBuilder = (LogBuilder) RttChatFragmentPeer.LOG.atInfo();
            logBuilder.X("com/android/incallui/rtt/impl/RttChatFragmentPeer", "onViewCreated", 321, "RttChatFragmentPeer.java");
            logBuilder.q("onViewCreated");

            // The input controller comes from a parent implementing ChatInputComponent, and the
            // peer becomes its listener.
            localPeer2.chatInputController = ((ChatInputComponent) FragmentUtils.getParentUnsafe(localPeer2.peerActivity, ChatInputComponent.class)).getChatInputController();
            localPeer2.chatInputController.setListener(localPeer2);
            // Each presenter gets the peer through setUi before its ready call, so it already
            // holds the peer when it is told the UI is ready.
            localPeer2.callAudioStateHolder.setUi(localPeer2);
            localPeer2.callAudioStateHolder.onUiReady();
            localPeer2.callHolder.setUi(localPeer2);
            localPeer2.callHolder.onInCallScreenResumed();
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable localThrowable2)
            {
                ThrowableUtil.addSuppressed(throwable, localThrowable2);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    public final void onStart()
    {
        Trace.begin();
        try
        {
            super.onStart();
            final RttChatFragmentPeer localPeer = this.peer();

            LogBuilder logBuilder = (LogBuilder) RttChatFragmentPeer.LOG.atInfo();
            logBuilder.X("com/android/incallui/rtt/impl/RttChatFragmentPeer", "onStart", 336, "RttChatFragmentPeer.java");
            logBuilder.q("onStart");
            // Turns text-change handling back on; onStop turns it off again.
            localPeer.ignoreTextChange = false;
            localPeer.chatInputController.onStart();
            final Activity2 activity = localPeer.peerActivity.getActivity();
            final Window window = localPeer.peerActivity.getActivity().getWindow();
            // Both system bars take the activity's primary colour while the chat is visible;
            // onStop resets them.
            final int colorPrimary = ClientInfoUtils.getColorPrimary(activity);

            window.setStatusBarColor(colorPrimary);
            window.setNavigationBarColor(colorPrimary);
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable localThrowable2)
            {
                ThrowableUtil.addSuppressed(throwable, localThrowable2);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    public final void onStop()
    {
        Trace.begin();
        try
        {
            super.onStop();

            RttChatFragmentPeer peer = this.peer();

            LogBuilder logBuilder = (LogBuilder) RttChatFragmentPeer.LOG.atInfo();
            logBuilder.X("com/android/incallui/rtt/impl/RttChatFragmentPeer", "onStop", 482, "RttChatFragmentPeer.java");
            logBuilder.q("onStop");
            // Text changes stay ignored until the next onStart.
            peer.ignoreTextChange = true;
            // Closes an open overflow popup so it is not left showing over a stopped screen.
            if (peer.overflowMenu.isShowing())
            {
                peer.overflowMenu.dismiss();
            }

            Window window = peer.peerActivity.getActivity().getWindow();

            // Colour 0 is fully transparent, which undoes the colours set in onStart.
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            peer.chatInputController.onStop();
        }
        catch (Throwable throwable)
        {
            try
            {
                Trace.end();
            }
            catch (Throwable localThrowable2)
            {
                ThrowableUtil.addSuppressed(throwable, localThrowable2);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    public final void onDestroy()
    {
        // Destroy callbacks use a handle from the tracer instead of Trace.begin/end, and the
        // handle is closed on both paths.
        TraceHandle traceHandle = tracer.traceDestroy();
        try
        {
            super.onDestroy();
            // The flag is set only after super.onDestroy returns, so if super throws it stays
            // false.
            this.destroyed = true;
        }
        catch (Throwable throwable)
        {
            try
            {
                traceHandle.close();
            }
            catch (Throwable localThrowable2)
            {
                ThrowableUtil.addSuppressed(throwable, localThrowable2);
            }
            throw throwable;
        }
        traceHandle.close();
    }

    @Override
    public final void onDestroyView()
    {
        TraceHandle traceHandle = tracer.traceDestroyView();
        try
        {
            super.onDestroyView();

            // peer() still works here because onDestroyView runs before onDestroy sets the
            // destroyed flag.
            RttChatFragmentPeer localPeer = this.peer();
            LogBuilder logBuilder = (LogBuilder) RttChatFragmentPeer.LOG.atInfo();
            logBuilder.X("com/android/incallui/rtt/impl/RttChatFragmentPeer", "onDestroyView", 492, "RttChatFragmentPeer.java");
            logBuilder.q("onDestroyView");
            // Tells both presenters the UI is gone, undoing the ready calls made in onViewCreated.
            localPeer.callHolder.onInCallScreenUnready();
            localPeer.callAudioStateHolder.onUiUnready();
        }
        catch (Throwable throwable)
        {
            try
            {
                traceHandle.close();
            }
            catch (Throwable localThrowable2)
            {
                ThrowableUtil.addSuppressed(throwable, localThrowable2);
            }
            throw throwable;
        }
        traceHandle.close();
    }
}
