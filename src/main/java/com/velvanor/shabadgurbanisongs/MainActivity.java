/*
 * Hosts one screen at a time in fragment_container: onCreate wires the two buttons and opens Home,
 * and each press swaps in a fresh fragment. While resumed, the activity is both the listener held
 * by MyApplication and the owner of a registered ConnectivityReceiver, which calls
 * onNetworkConnectionChanged to show a toast. onPause undoes both, so no toast comes while paused.
 */
package com.velvanor.shabadgurbanisongs;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.velvanor.shabadgurbanisongs.Fragment.HomeFragment;
import com.velvanor.shabadgurbanisongs.Fragment.WishlistFragment;
import com.velvanor.shabadgurbanisongs.Model.ConnectivityReceiver;
import com.velvanor.shabadgurbanisongs.Model.MyApplication;

/**
 * Holds the Home and Favorites screens, each made anew when its button is pressed, and tells the
 * user when the connection is lost or back while it is resumed.
 */
public class MainActivity extends FragmentActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * One receiver per activity, so the instance registered in onResume is the same one onPause
     * unregisters.
     */
    private final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.home_button).setOnClickListener(v -> show(new HomeFragment()));
        findViewById(R.id.favorites_button).setOnClickListener(v -> show(new WishlistFragment()));
        // Runs on every creation, so a fresh Home replaces whatever fragment was in the container.
        show(new HomeFragment());
    }

    // Each button shows a new fragment in place of the current one, with no back stack.
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.getInstance().setConnectivityListener(this);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering before the listener is cleared stops further broadcasts from reaching a
        // null listener slot.
        unregisterReceiver(connectivityReceiver);
        MyApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        Toast.makeText(this, isConnected ? R.string.connection_back : R.string.connection_lost, Toast.LENGTH_SHORT).show();
    }
}
