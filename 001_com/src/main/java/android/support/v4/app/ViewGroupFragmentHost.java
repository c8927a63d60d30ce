/*
 * Hosts fragments inside a plain ViewGroup instead of an activity, owning its own
 * FragmentManagerImpl, a main-looper Handler, a cloned LayoutInflater and a lazily built map of
 * loader managers keyed by string. Code that embeds the container drives the fragment lifecycle
 * through the short forwarding methods, which pass straight to the manager, and saves or restores
 * fragment state through a Bundle under a fixed key. When a layout inflated through e() contains a
 * fragment element, onCreateView finds or creates the fragment in the parent manager if one was
 * set, otherwise in its own, and returns the fragment's view. Optional listeners receive attach
 * events, menu invalidation and context-menu creation.
 */
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.PrintWriter;
import java.util.HashMap;

public class ViewGroupFragmentHost extends FragmentHost implements LayoutInflater.Factory
{
    /**
     * Container whose context and view lookups back the whole host.
     */
    private final ViewGroup a;
    /**
     * Optional; a(Fragment) notifies it and does nothing while it is null.
     */
    private ViewGroupFragmentHost$FragmentAttachedListener h;
    /**
     * Parent manager set through a(FragmentManager); when non-null, onCreateView resolves fragment
     * elements against it instead of b.
     */
    private FragmentManager f;
    private final FragmentManagerImpl b;
    private final Handler e;
    /**
     * Created on the first loader lookup, then reused for every key.
     */
    private HashMap<String, LoaderManagerImpl> g;
    private final LayoutInflater d;
    private ViewGroupFragmentHost$MenuHost i;
    private final MenuInflater c;

    public ViewGroupFragmentHost(ViewGroup container)
    {
        this.a = container;
        this.b = new FragmentManagerImpl();
        // The manager is attached to this host before the inflater is built, so it is ready before
        // any fragment element can be inflated.
        this.b.a(this, this, null);
        this.c = new MenuInflater(a());
        // Cloning gives this host its own inflater, so installing a factory does not alter the
        // inflater shared by the context.
        this.d = LayoutInflater.from(a()).cloneInContext(a());
        // A factory already present on the clone is kept, and fragment elements then do not reach
        // onCreateView.
        if (this.d.getFactory() == null)
            this.d.setFactory(this);
        // Bound to the context's main looper so posted work runs on the UI thread whatever thread
        // builds the host.
        this.e = new Handler(a().getMainLooper());
    }

    public final void a(ViewGroupFragmentHost$FragmentAttachedListener listener)
    {
        this.h = listener;
    }

    public final void a(ViewGroupFragmentHost$MenuHost menuHost)
    {
        this.i = menuHost;
    }

    @Override
    public final Context a()
    {
        return this.a.getContext();
    }

    @Override
    public final Handler b()
    {
        return this.e;
    }

    /**
     * There is no window to offer, so callers must handle a null result.
     */
    @Override
    public Window c()
    {
        return null;
    }

    @Override
    public final Resources d()
    {
        return a().getResources();
    }

    @Override
    public final void k()
    {
        // The menu host is told first, then the manager's w() runs even when no menu host is set.
        if (this.i != null)
            this.i.a();
        this.b.w();
    }

    @Override
    public final LayoutInflater e()
    {
        return this.d;
    }

    /**
     * The fragment and request code are ignored: the intent is started from the container's
     * context, so no result comes back to the fragment.
     */
    @Override
    public void a(Fragment fragment, Intent intent, int requestCode)
    {
        a().startActivity(intent);
    }

    @Override
    public final View a(int id)
    {
        return this.a.findViewById(id);
    }

    /**
     * The host is never reported as finishing.
     */
    @Override
    public final boolean f()
    {
        return false;
    }

    /**
     * Example: the first call finds the map null, creates it and skips the lookup; with create
     * false it returns null, and with create true it stores a new manager under the key. A later
     * call that finds the key rebinds the existing manager to this host through a(this) and
     * ignores create.
     */
    @Override
    public final LoaderManagerImpl a(String key, boolean started, boolean create)
    {
        LoaderManagerImpl loaderManager;
        if (this.g == null)
        {
            this.g = new HashMap<>();
            loaderManager = null;
        }
        else
        {
            loaderManager = this.g.get(key);
        }
        if (loaderManager == null)
        {
            if (create)
            {
                loaderManager = new LoaderManagerImpl(key, this, started);
                this.g.put(key, loaderManager);
            }
        }
        else
            loaderManager.a(this);
        return loaderManager;
    }

    @Override
    public final void a(final ContextMenu contextMenu, final View view, final ContextMenu.ContextMenuInfo contextMenuInfo)
    {
        if (i != null)
        {
            i.a(contextMenu, view, contextMenuInfo);
        }
    }

    public final Fragment b(int index)
    {
        return b.f(index);
    }

    public final int b(Fragment fragment)
    {
        b.e(0);
        return fragment.p;
    }

    /**
     * The manager's l() runs whether or not a bundle was given, so a first start with null still
     * brings the manager up.
     */
    public final void a(Bundle bundle)
    {
        if (bundle != null)
        {
            Parcelable state = bundle.getParcelable("android:support:fragments");
            b.a(state, null);
        }
        b.l();
    }

    /**
     * Only writes the key when the manager returns state; the bundle must be non-null whenever
     * there is state to store.
     */
    public final void b(Bundle bundle)
    {
        Parcelable state = b.j();
        if (state != null)
        {
            bundle.putParcelable("android:support:fragments", state);
        }
    }

    @Override
    public final boolean i()
    {
        return false;
    }

    @Override
    public final FragmentManagerImpl h()
    {
        return this.b;
    }

    @Override
    public final FragmentManager g()
    {
        return this.b;
    }

    /**
     * Left empty: this host keeps no per-key loader cleanup.
     */
    @Override
    public final void a(String key)
    {
    }

    @Override
    public final FragmentManager j()
    {
        return this.f;
    }

    @Override
    public final void a(FragmentManager fragmentManager)
    {
        this.f = fragmentManager;
    }

    @Override
    public final void a(Fragment fragment) {
        if (this.h != null)
            this.h.a(fragment);
    }

    public final void l() {
        this.b.m();
    }

    public final void m() {
        this.b.n();
    }

    public final void n() {
        this.b.o();
    }

    public final void o() {
        this.b.p();
    }

    public final void p() {
        this.b.q();
    }

    public final void q() {
        this.b.t();
    }

    public final void s() {
        this.b.k();
    }

    public final void a(Configuration configuration)
    {
        this.b.a(configuration);
    }

    public final View r()
    {
        return this.b.v();
    }

    public final boolean a(Menu menu)
    {
        return this.b.a(menu);
    }

    public final boolean a(Menu menu, MenuInflater inflater)
    {
        return this.b.a(menu, inflater);
    }

    public final boolean a(MenuItem item)
    {
        return this.b.a(item);
    }

    public final boolean b(MenuItem item)
    {
        return this.b.b(item);
    }

    @Override
    final void a(String prefix, PrintWriter writer, String[] args)
    {
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs)
    {
        View view;
        // Any other element name returns null so the inflater falls back to normal view creation.
        if (!"fragment".equals(name))
        {
            view = null;
        }
        else
        {
            // A plain class attribute takes precedence over the styled attribute at index 0.
            String className = attrs.getAttributeValue(null, "class");
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewGroupFragmentHost$FragmentTag.a);
            if (className == null)
            {
                className = typedArray.getString(0);
            }
            // -1 marks a missing id; an id or a tag is required, otherwise an
            // IllegalArgumentException is thrown.
            int id = typedArray.getResourceId(1, -1);
            String tag = typedArray.getString(2);
            typedArray.recycle();
            if ((id == -1) && (tag == null))
                throw new IllegalArgumentException(attrs.getPositionDescription() + ": Must specify unique android:id, android:tag, or have a parent with an id for " + className);
            FragmentManagerImpl manager;
            // The parent manager, when set, wins so nested fragments register with it.
            if (this.f != null)
                manager = (FragmentManagerImpl)this.f;
            else
                manager = this.b;
            Fragment fragment = null;
            // Looks up by id first and falls back to the tag only when the id finds nothing.
            if (id != -1)
                fragment = manager.a(id);
            if ((fragment == null) && (tag != null))
               fragment = manager.a(tag);
            if (FragmentManagerImpl.a)
                Log.v("ViewGroupFragmentHost", "onCreateView: id=0x" + Integer.toHexString(id) + " fname=" + className + " existing=" + fragment);
            if (fragment == null)
            {
                fragment = Fragment.a(a(), className);
                fragment.y = true;
                int fragmentId;
                // An id of 0 is stored as -1; any other id, including -1, is kept as is.
                if (id != 0)
                    fragmentId = id;
                else
                    fragmentId = -1;
                fragment.G = fragmentId;
                fragment.H = -1;
                fragment.I = tag;
                fragment.z = true;
                fragment.C = manager;
                // The maps fragment needs an activity-like host to attach to.
                if ("com.google.android.gms.maps.SupportMapFragment".equals(fragment.getClass().getName()))
                {
                    // Assigned before the a(...) call below, which receives fragment.Z as its
                    // first argument.
                    fragment.Z = new FakeActivityForMapFragment(fragment, a());
                }

                fragment.a(fragment.Z, attrs, fragment.m);
                // The new fragment is added to whichever manager was chosen above.
                manager.a(fragment, true);
            }
            else
            {
                // An existing fragment whose z flag is already set means a second element claimed
                // the same id or tag, which is rejected.
                if (fragment.z)
                    throw new IllegalArgumentException(attrs.getPositionDescription() + ": Duplicate id 0x" + Integer.toHexString(id) + ", tag " + tag + ", or parent id 0x" + Integer.toHexString(-1) + " with another fragment for " + className);
                fragment.z = true;
                // a(null, attrs, m) runs only when M is false; either way c() is then called on
                // the manager for the fragment.
                if (!fragment.M)
                    fragment.a(null, attrs, fragment.m);
                manager.c(fragment);
            }
            // After creation or reuse the fragment must have a view in S, otherwise inflation
            // fails.
            if (fragment.S == null)
                throw new IllegalStateException("Fragment " + className + " did not create a view.");
            // The view takes the element's id whenever it is not 0, and the tag is filled only
            // when the view has none.
            if (id != 0)
                fragment.S.setId(id);
            if (fragment.S.getTag() == null)
                fragment.S.setTag(tag);
            view = fragment.S;
        }
        return view;
    }
}
