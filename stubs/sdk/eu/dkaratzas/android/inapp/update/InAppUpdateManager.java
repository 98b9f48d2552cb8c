/*
 * Stand-in for eu.dkaratzas:android-inapp-update's InAppUpdateManager, which no reachable registry
 * serves. The app only declares a field of this type and never uses it.
 */
package eu.dkaratzas.android.inapp.update;

public class InAppUpdateManager {
}
