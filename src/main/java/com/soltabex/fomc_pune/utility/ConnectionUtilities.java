/*
 * Two stateless helpers that need no shared setup. isNetAvailable asks the connectivity service
 * about the active network. getLocalIpAddress walks the device's interfaces for an IPv4 address.
 */
package com.soltabex.fomc_pune.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network state helpers.
 */
public class ConnectionUtilities {

    /**
     * True when the system reports a connected active network.
     */
    public boolean isNetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when no connectivity service is available, rather than dereferencing null.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null result means no active network, which also counts as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * The first non-loopback IPv4 address of this device, or null when there is none.
     */
    public static String getLocalIpAddress() {
        try {
            // Takes the first match in interface enumeration order. A null interface list makes
            // Collections.list throw, and the catch below turns that into a null result.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
