/*
 * Assigns fixed integer ids to two property names: 0 to _all and 1 to submitted.
 */
package com.skydoves.bindables;

public class BR {
    public static final int _all = 0;
    public static final int submitted = 1;
}
