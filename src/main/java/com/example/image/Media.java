/*
 * Serializable media item made of a file path and a selection flag that defaults to false.
 */
package com.example.image;

import java.io.Serializable;

public class Media implements Serializable {
      public String path;
      public boolean selected;
}
