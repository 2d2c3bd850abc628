// Stand-in for the ad SDK's InitializationStatus: plain.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
