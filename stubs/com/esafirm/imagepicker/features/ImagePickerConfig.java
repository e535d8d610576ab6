// Stand-in for the esafirm android-image-picker library (not served by Maven Central): the settings of one
// pick. The titles and camera settings belong to the library's own picker screen; this stand-in uses the
// system picker and reads only the limit.
package com.esafirm.imagepicker.features;

import com.esafirm.imagepicker.model.Image;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerConfig {
    private String language;
    private String folderTitle;
    private String imageTitle;
    private String doneButtonText;
    private int limit = Integer.MAX_VALUE;
    private boolean showCamera = true;
    private ImagePickerSavePath savePath;
    private List<Image> selectedImages = new ArrayList<>();

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getFolderTitle() {
        return folderTitle;
    }

    public void setFolderTitle(String folderTitle) {
        this.folderTitle = folderTitle;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public String getDoneButtonText() {
        return doneButtonText;
    }

    public void setDoneButtonText(String doneButtonText) {
        this.doneButtonText = doneButtonText;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public ImagePickerSavePath getSavePath() {
        return savePath;
    }

    public void setSavePath(ImagePickerSavePath savePath) {
        this.savePath = savePath;
    }

    public List<Image> getSelectedImages() {
        return selectedImages;
    }

    public void setSelectedImages(List<Image> selectedImages) {
        this.selectedImages = selectedImages;
    }
}
