/* Stand-in for Google Play services' GoogleApiClient: only the type, for Home's unused field. */
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
