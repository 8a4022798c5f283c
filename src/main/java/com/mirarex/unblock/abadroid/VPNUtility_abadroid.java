/*
 * Static helpers for screens. One reports whether the device has an active network that is
 * connected. The other shows an alert telling the user to check the connection.
 */
package com.mirarex.unblock.abadroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class VPNUtility_abadroid {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, so the null check must
        // come first. A network that is present but not yet connected also counts as unavailable.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Takes an Activity because the dialog attaches to that window. The OK button has a null
     * listener, so it only dismisses the dialog.
     */
    public static void showConnectivityErrorDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("OK", null)
                .show();
    }
}
