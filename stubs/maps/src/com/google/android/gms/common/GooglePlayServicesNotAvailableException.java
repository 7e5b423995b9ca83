// Stand-in for Google Play services' GooglePlayServicesNotAvailableException: the type the map callers declare.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
}
