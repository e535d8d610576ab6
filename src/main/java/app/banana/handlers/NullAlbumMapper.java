/*
 * Maps every input to null; a non-null argument that is not an AlbumObject fails the cast.
 */
package app.banana.handlers;

import com.brivaza.global.alledor.data.dto.AlbumObject;

import java.util.function.UnaryOperator;

public final class NullAlbumMapper implements UnaryOperator {
    @Override
    public Object apply(Object album) {
        AlbumObject it = (AlbumObject) album;
        return null;
    }
}
