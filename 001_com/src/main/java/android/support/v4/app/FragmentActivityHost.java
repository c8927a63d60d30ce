/*
 * Adapts a FragmentActivity to the FragmentHost contract by forwarding each override to the
 * wrapped activity. Context, window, resources, inflater, view lookup and finishing state come
 * from the activity's standard Android methods, while fragment-manager, loader, attach and
 * start-for-result calls go to the activity's own members. No state is kept beyond the activity
 * reference, so each answer reflects the activity at the moment of the call.
 */
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.io.PrintWriter;

public class FragmentActivityHost extends FragmentHost {
    /**
     * Activity supplied at construction; every override reads from or delegates to it.
     */
    private final FragmentActivity a;

    public FragmentActivityHost(final FragmentActivity fragmentActivity) {
        this.a = fragmentActivity;
    }

    @Override
    public final Context a() {
        return this.a;
    }

    @Override
    public final Handler b() {
        return this.a.a;
    }

    @Override
    public final Window c() {
        return this.a.getWindow();
    }

    @Override
    public final Resources d() {
        return this.a.getResources();
    }

    @Override
    public final LayoutInflater e() {
        return this.a.getLayoutInflater();
    }

    @Override
    public final View a(final int id) {
        return this.a.findViewById(id);
    }

    @Override
    public final boolean f() {
        return this.a.isFinishing();
    }

    /**
     * Returns the same instance as h(), exposed under the public FragmentManager type.
     */
    @Override
    public final FragmentManager g() {
        return this.h();
    }

    /**
     * The manager is owned by the activity (its field b), so this host never creates one of its
     * own.
     */
    @Override
    final FragmentManagerImpl h() {
        return this.a.b;
    }

    @Override
    final void a(final Fragment fragment) {
        this.a.a(fragment);
    }

    @Override
    final boolean i() {
        return this.a.i;
    }

    @Override
    final FragmentManager j() {
        return this.a.Z_();
    }

    @Override
    final void a(final FragmentManager fragmentManager) {
        this.a.a(fragmentManager);
    }

    @Override
    final void a(final String key) {
        this.a.a(key);
    }

    @Override
    final LoaderManagerImpl a(final String key, final boolean started, final boolean create) {
        return this.a.a(key, started, create);
    }

    @Override
    final void k() {
        this.a.Y_();
    }

    @Override
    final void a(final ContextMenu contextMenu, final View view, final ContextMenu.ContextMenuInfo contextMenuInfo) {
        this.a.onCreateContextMenu(contextMenu, view, contextMenuInfo);
    }

    @Override
    final void a(final Fragment fragment, final Intent intent, final int requestCode) {
        this.a.a(fragment, intent, requestCode);
    }

    /**
     * Forwards to the activity's dump with a null file descriptor, since this host only has a
     * PrintWriter to pass on.
     */
    @Override
    final void a(final String prefix, final PrintWriter printWriter, final String[] args) {
        this.a.dump(prefix, null, printWriter, args);
    }
}
