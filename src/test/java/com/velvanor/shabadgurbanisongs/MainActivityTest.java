/*
 * Drives the real launch path under Robolectric and checks the Home screen and the connectivity
 * toasts. The static helpers are shared with the other test classes. launch starts whatever
 * activity the manifest names as launcher, idle runs main-looper work such as ad loads and
 * fragment swaps, text reads a row's text view, and recreateView rebuilds the shown fragment's
 * view. Broadcasts are faked by setting the shadow's active network and sending the connectivity
 * action.
 */
package com.velvanor.shabadgurbanisongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest's launcher entry names, as a launcher would. */
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolved from the launch intent rather than named, so the test follows whatever the
        // manifest declares.
        Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible, so the receiver is
        // already registered on return.
        ActivityController<Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(RecyclerView list, int position, int id) {
        // Throws a NullPointerException when the row at that position is not laid out, which is
        // why the last row is scrolled to first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Makes the shown fragment's view anew while the fragment itself is kept. */
    static void recreateView(Activity activity) {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment shown = manager.findFragmentById(R.id.fragment_container);
        // Detach destroys the view and attach builds it again; commitNow applies each at once, so
        // the next lookup sees the new view.
        manager.beginTransaction().detach(shown).commitNow();
        manager.beginTransaction().attach(shown).commitNow();
    }

    @Test
    public void launcherStartsAppOnHomeScreenWithCategoriesAndBanner() throws Exception {
        Activity activity = launch().get();
        RecyclerView list = activity.findViewById(R.id.category_recyclerview);
        assertEquals(42, list.getAdapter().getItemCount());
        assertEquals("New Gurbani Video", text(list, 0, R.id.category_title));
        assertEquals("Latest Shabad Kirtan", text(list, 1, R.id.category_title));
        // Only rows on screen have holders; scrolling and then idling lays out the last of the 42.
        list.scrollToPosition(41);
        idle();
        assertEquals("Guru Ram Das ji", text(list, 41, R.id.category_title));
        View banner = ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0);
        // Visible because the banner stub shows itself only after a load that found a network.
        assertEquals(View.VISIBLE, banner.getVisibility());
        recreateView(activity);
        assertEquals(42, ((RecyclerView) activity.findViewById(R.id.category_recyclerview)).getAdapter().getItemCount());
    }

    private static void broadcast(Context context, ConnectivityManager cm, NetworkInfo network) {
        shadowOf(cm).setActiveNetworkInfo(network);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    @Test
    public void connectivityChangesReachTheActivityOnlyWhileResumed() throws Exception {
        ActivityController<Activity> controller = launch();
        Context context = controller.get();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the online state can be restored after faking no network.
        NetworkInfo online = cm.getActiveNetworkInfo();
        broadcast(context, cm, null);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        broadcast(context, cm, online);
        assertEquals("Connected to the internet", ShadowToast.getTextOfLatestToast());

        controller.pause();
        ShadowToast.reset();
        broadcast(context, cm, null);
        // While paused the receiver is unregistered, so no toast appears.
        assertNull(ShadowToast.getLatestToast());
    }
}
