package com.brivaza.global.alledor;

/**
 * The app's data-binding ids. Its layouts declare no variables, so only _all (every field) is here.
 */
public class BR {
    public static final int _all = 0;
}
