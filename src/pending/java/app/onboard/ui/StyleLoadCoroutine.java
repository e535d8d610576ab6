/*
 * A coroutine body that copies the current state of a style-category request into screen state. It
 * reads the Resource held in resourceState once. While loading, it sets the loading flag. On
 * success, it replaces the feed items with one FeedItem per category and clears the flag. On
 * error, it only clears the flag. The body never suspends, so each launch runs to completion in a
 * single invokeSuspend call.
 */
package app.onboard.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory;
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse;
import com.brivaza.global.alledor.data.onboard.FeedItem;
import com.brivaza.global.alledor.data.remote.Resource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.j0_2;
import kotlin.jvm.functions.Function2;

import runtime.MutableState;

import scope.CoroutineScope;

public final class StyleLoadCoroutine extends SuspendLambda implements Function2 {
    public final MutableState loading;
    public final SnapshotStateList<FeedItem> items;
    public final MutableState resourceState;

    public StyleLoadCoroutine(SnapshotStateList<FeedItem> snapshotStateList, MutableState resourceState, MutableState loading, Continuation continuation) {
        super(2, continuation);
        this.items = snapshotStateList;
        this.resourceState = resourceState;
        this.loading = loading;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SnapshotStateList<FeedItem> snapshotStateList = this.items;
        MutableState resourceState = this.resourceState;
        return new StyleLoadCoroutine(snapshotStateList, resourceState, this.loading, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit as the resumed value; the scope argument is only cast.
        return ((StyleLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.K(obj);
        // Any other Resource subtype, or null, leaves both the flag and the list unchanged.
        Resource resource = (Resource) this.resourceState.getValue();
        if (resource instanceof Resource.Loading) {
            this.loading.setValue(Boolean.TRUE);
        } else if (resource instanceof Resource.Success) {
            StyleImageToImageResponse styleImageToImageResponse = (StyleImageToImageResponse) ((Resource.Success) resource).getData();
            List data = styleImageToImageResponse != null ? styleImageToImageResponse.getData() : null;
            // A null response or null data list is treated as empty, so a success with nothing to
            // show still empties items and clears the flag.
            if (data == null) {
                data = j0_2.a;
            }
            List categories = !((Collection) data).isEmpty() ? CollectionsKt.E((Iterable) data) : j0_2.a;
            // The list is cleared before the new items are added, so earlier results are replaced
            // rather than merged.
            this.items.clear();
            SnapshotStateList<FeedItem> snapshotStateList = this.items;
            ArrayList arrayList = new ArrayList(kotlin.collections.b0_2.o((Iterable) categories, 10));
            Iterator it = categories.iterator();
            while (it.hasNext()) {
                BaseStyleCategory.StyleImgToImgCategory styleImgToImgCategory = (BaseStyleCategory.StyleImgToImgCategory) it.next();
                // Each element must be a StyleImgToImgCategory or the cast throws. The item gets
                // the category's first style, or null when it has none, and false as its last
                // argument.
                arrayList.add(new FeedItem(styleImgToImgCategory.getId(), styleImgToImgCategory.getName(), CollectionsKt.firstOrNull(styleImgToImgCategory.getStyles()), false));
            }
            snapshotStateList.addAll(arrayList);
            this.loading.setValue(Boolean.FALSE);
        } else if (resource instanceof Resource.DataError) {
            this.loading.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
