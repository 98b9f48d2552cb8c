/*
 * Declares an empty public class that has no members.
 */
package com.soltabex.fomc_pune.activity.Profile;

public class Constant {
}
