/*
 * Plain stand-in for Google Play services' GooglePlayServicesClient (LocationClient is gone from
 * every served version): the callbacks a client reports to.
 */
package com.google.android.gms.common;

import android.os.Bundle;

/**
 * Only the callback interfaces exist here; Play services' GooglePlayServicesClient also declares
 * connect, disconnect and isConnected.
 */
public interface GooglePlayServicesClient {

    interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onDisconnected();
    }

    interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
