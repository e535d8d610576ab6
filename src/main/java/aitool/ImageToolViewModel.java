/*
 * View model holding image tool screen state in LiveData fields, each exposed under a mutable and
 * a plain name that refer to the same object, plus selection, flag and item list fields.
 */
package aitool;

import androidx.lifecycle.MutableLiveData;

import com.brivaza.global.alledor.util.wrapper.Event;

import java.util.ArrayList;

public final class ImageToolViewModel extends telverel.BannerAdsViewModel {
    public final MutableLiveData mutableState = new MutableLiveData();
    public final MutableLiveData state = mutableState;
    public final MutableLiveData mutableLoading = new MutableLiveData(false);
    public final MutableLiveData loading = mutableLoading;
    public final MutableLiveData mutableFlag = new MutableLiveData();
    public final MutableLiveData flag = mutableFlag;
    public boolean dirty;
    public boolean pending;
    public int selectedIndex = -1;
    public final ArrayList items = new ArrayList<>();

    public final void showLoading() {
        // Posts the idle state wrapped in an Event; the loading LiveData is not changed here.
        mutableState.setValue(new Event(IdleState.INSTANCE));
    }

    public final void setLoading(boolean z) {
        mutableLoading.setValue(z);
    }
}
