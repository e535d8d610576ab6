/*
 * Serializable holder that pairs a folder name with a raw, untyped list of images.
 */
package com.example.image;

import java.io.Serializable;
import java.util.ArrayList;

public class FolderImage implements Serializable {
    public String folderName;
    public ArrayList images;
}
