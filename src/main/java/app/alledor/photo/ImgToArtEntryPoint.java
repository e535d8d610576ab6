/*
 * Empty marker interface; HiltImgToArtBase casts its generated component to it.
 */
package app.alledor.photo;

public interface ImgToArtEntryPoint {
}
