/*
 * Shared base that gives each holder a nullable AdLoadListener, which is called after a successful
 * load.
 */
package ads.gma.scar;

import scar.AdLoadListener;

public abstract class ScarAdHolder {
    public AdLoadListener listener;
}
