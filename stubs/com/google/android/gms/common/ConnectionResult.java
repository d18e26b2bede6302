/*
 * Plain stand-in for Google Play services' ConnectionResult (LocationClient is gone from every
 * served version): the outcome passed to OnConnectionFailedListener.
 */
package com.google.android.gms.common;

/**
 * This stub has no members, unlike Play services' ConnectionResult, whose error code and
 * resolution can be read.
 */
public class ConnectionResult {
}
