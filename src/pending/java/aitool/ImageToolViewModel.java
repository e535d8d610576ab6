package aitool;

import event.Event;

import java.util.ArrayList;

/**
 * Each public field refers to the same object as its mutable field, so observers of state, loading
 * and flag see every change.
 */
public final class ImageToolViewModel extends telverel.BannerAdsViewModel {
    public final androidx.lifecycle.l0_2 mutableState = new androidx.lifecycle.l0_2();
    public final androidx.lifecycle.l0_2 state = mutableState;
    public final androidx.lifecycle.l0_2 mutableLoading = new androidx.lifecycle.l0_2(false);
    public final androidx.lifecycle.l0_2 loading = mutableLoading;
    public final androidx.lifecycle.l0_2 mutableFlag = new androidx.lifecycle.l0_2();
    public final androidx.lifecycle.l0_2 flag = mutableFlag;
    public boolean dirty;
    public boolean pending;
    public int selectedIndex = -1;
    public final ArrayList items = new ArrayList<>();

    /**
     * Posts IdleState wrapped in an Event. mutableLoading is left unchanged; only setLoading
     * changes it.
     */
    public final void showLoading() {
        mutableState.k(new Event(IdleState.INSTANCE));
    }

    public final void setLoading(boolean z) {
        mutableLoading.k(z);
    }
}
