/*
 * Empty marker interface; HiltImgToImgBase casts its generated component to it.
 */
package app.alledor.photo;

public interface ImgToImgEntryPoint {
}
