/*
 * Media subtype that adds no members and inherits the path and the selection flag.
 */
package com.example.image;

import java.io.Serializable;

public class Photo extends Media implements Serializable {
}
