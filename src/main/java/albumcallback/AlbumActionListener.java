package albumcallback;

import com.brivaza.global.alledor.data.dto.AlbumObject;

/**
 * Callbacks for an album list: one album was chosen, or a reload was requested.
 */
public interface AlbumActionListener {
    void onAlbumSelected(AlbumObject album);
    void onRefresh();
}
