// Stand-in for the XPopup library (not served by Maven Central): the settings a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public boolean isTouchThrough;
    public boolean isDestroyOnDismiss;
    public boolean isCenterHorizontal;
    public boolean hasShadowBg = true;
}
