package albumcallback;

import com.brivaza.global.alledor.data.dto.AlbumObject;

/**
 * Callbacks for an album list: one album was chosen, or the camera tile was tapped.
 */
public interface AlbumActionListener {
    void onAlbumSelected(AlbumObject album);

    default void onCameraClick() {
    }
}
