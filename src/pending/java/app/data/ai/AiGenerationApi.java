/*
 * Suspend-style entry points for AI generation. They cover starting a video and checking it by job
 * id and token, image expansion, fashion, font and logo generation, a loading flow over a list,
 * and two calls that pause and resume progress.
 */
package app.data.ai;

import android.graphics.Bitmap;

import com.brivaza.global.alledor.data.dto.aisignature.FontRequest;
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem;

import java.util.List;

import coroutines.Continuation;

public interface AiGenerationApi {
    Object checkAIVideo(String jobId, String token, Continuation continuation);

    Object fetchAIExpand(String imagePath, String prompt, String size, Continuation continuation);

    Object fetchAIVideo(Bitmap bitmap, String prompt, String styleId, String jobId, Continuation continuation);

    Object genAIFashion(Bitmap bitmap, StyleImgFashionItem styleImgFashionItem, String prompt, Continuation continuation);

    Object genAIFont(FontRequest fontRequest, Continuation continuation);

    Object genAILogo(FontRequest fontRequest, Continuation continuation);

    Object loadingFlow(List list, Continuation continuation);

    void pauseProgress();

    void resumeProgress();
}
