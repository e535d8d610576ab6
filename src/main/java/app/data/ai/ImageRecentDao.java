/*
 * Suspend-style storage for generated images and recent prompts, with a LiveData of recent prompts
 * and one call that clears them all.
 */
package app.data.ai;

import androidx.lifecycle.LiveData;

import com.brivaza.global.alledor.domain.entity.local.ImageLocal;
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt;

import kotlin.coroutines.Continuation;

public interface ImageRecentDao {
    Object addImage(ImageLocal image, Continuation continuation);

    Object addRecent(RecentPrompt recentPrompt, Continuation continuation);

    Object deleteAllRecent(Continuation continuation);

    LiveData getAllRecent();
}
