/*
 * Stand-in for the com.vlibrary utility library's update.UpdateManager (not served by any
 * registry). The app only declares a field of this type (SplashActivity) and never calls it,
 * so the class has no members.
 */
package com.vlibrary.update;

public class UpdateManager {
}
