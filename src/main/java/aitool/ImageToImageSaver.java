/*
 * Flow collector that receives image-to-image style list resources, publishes usable ones on the
 * style view model's state LiveData and writes them as JSON to a file through the repository. The
 * response passed at construction is the one already held: an equal new list skips the write, and
 * a non-null held response suppresses error reporting.
 */
package aitool;

import com.google.gson.Gson;
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory;
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse;
import com.brivaza.global.alledor.data.remote.DataRepositorySource;
import com.brivaza.global.alledor.data.remote.Resource;

import java.io.File;
import java.util.Collection;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class ImageToImageSaver implements FlowCollector<Object> {
    public final File $file;
    /**
     * Comparison baseline; equal data skips the file write, and a non-null value keeps errors from
     * being posted.
     */
    public final StyleImageToImageResponse $previousResponse;
    public final StyleViewModel this$0;

    public ImageToImageSaver(StyleViewModel styleViewModel, StyleImageToImageResponse styleImageToImageResponse, File file) {
        this.this$0 = styleViewModel;
        this.$previousResponse = styleImageToImageResponse;
        this.$file = file;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        Resource resource = (Resource) value;
        MutableLiveData stateLive = this.this$0.getStateLive();
        StyleImageToImageResponse styleImageToImageResponse = (StyleImageToImageResponse) resource.getData();
        Collection<BaseStyleCategory.StyleImgToImgCategory> listStyle;
        // An empty style list counts as no data
        if (styleImageToImageResponse == null || (listStyle = (Collection) styleImageToImageResponse.getData()) == null || listStyle.isEmpty()) {
            styleImageToImageResponse = null;
        }
        StyleImageToImageResponse previousResponse = this.$previousResponse;
        if (styleImageToImageResponse != null) {
            stateLive.postValue(resource);
            // Equality follows the response type's equals; only a changed list is serialized and
            // written, and a suspended write is returned to the caller.
            if (!styleImageToImageResponse.equals(previousResponse)) {
                DataRepositorySource dataRepositorySource = this.this$0.getRepository();
                String json = new Gson().toJson(styleImageToImageResponse);
                Object object = dataRepositorySource.writeAllListStyleLocal(this.$file, json, continuation);
                return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
            }
        } else if (previousResponse == null) {
            Integer errorCode = resource.getErrorCode();
            stateLive.postValue(new Resource.DataError(errorCode != null ? errorCode.intValue() : -1, resource.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
