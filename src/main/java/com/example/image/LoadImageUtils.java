/*
 * Exposes one static raw list shared by all callers, which is null until some code assigns it.
 */
package com.example.image;

import java.util.ArrayList;

public class LoadImageUtils {
   public static ArrayList loadedImages;
}
