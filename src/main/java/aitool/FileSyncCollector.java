/*
 * Flow collector that mirrors a style list resource into a local cache file. The kind chosen at
 * construction picks the payload type: 0 for image-to-image responses, any other value for
 * image-to-video. Each emitted resource's data is serialized to JSON with Gson and compared with
 * the file's current text, and the repository write starts only when they differ, so repeated
 * identical emissions leave the file untouched.
 */
package aitool;

import com.google.gson.Gson;
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse;
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse;
import com.brivaza.global.alledor.data.remote.Resource;

import java.io.File;

import kotlin.Unit;

public final class FileSyncCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Selects the branch in emit; only 0 is special, and every other value takes the video path.
     */
    public final int kind;
    public final File $file;
    public final LanguageViewModel $this_apply;

    public FileSyncCollector(File file, LanguageViewModel languageViewModel, int i) {
        this.kind = i;
        this.$file = file;
        this.$this_apply = languageViewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                Resource resource = (Resource) value;
                StyleImageToImageResponse styleImageToImageResponse = (StyleImageToImageResponse) resource.getData();
                String json = styleImageToImageResponse != null ? new Gson().toJson(styleImageToImageResponse) : null;
                // A missing file reads as null, which never equals a non-null JSON string, so the
                // first emission carrying data always writes.
                String text = this.$file.exists() ? kotlin.io.FilesKt.readText(this.$file, kotlin.text.Charsets.UTF_8) : null;
                // Only rewrite the cache file when its content changed
                if (json != null && !json.equals(text)) {
                    Object object = this.$this_apply.getDataRepositoryRepository().writeAllListStyleLocal(this.$file, json, continuation);
                    // A suspended write is handed back so the flow waits for it; otherwise the
                    // write already finished and Unit is returned.
                    return object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                Resource resource2 = (Resource) value;
                StyleImageToVideoResponse styleImageToVideoResponse = (StyleImageToVideoResponse) resource2.getData();
                String json2 = styleImageToVideoResponse != null ? new Gson().toJson(styleImageToVideoResponse) : null;
                String text2 = this.$file.exists() ? kotlin.io.FilesKt.readText(this.$file, kotlin.text.Charsets.UTF_8) : null;
                if (json2 != null && !json2.equals(text2)) {
                    Object object2 = this.$this_apply.getDataRepositoryRepository().writeAllListStyleLocal(this.$file, json2, continuation);
                    return object2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object2 : Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
