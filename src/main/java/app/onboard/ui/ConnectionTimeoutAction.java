/*
 * A deferred no-argument action with two behaviours chosen by mode. In mode 0 it runs a wrapped
 * Function0 only when flag is true. In any other mode it treats target as a MainActivity and calls
 * showOpenDialogs with flag. Both paths return Unit.
 */
package app.onboard.ui;



import com.brivaza.global.alledor.ui.main.MainActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectionTimeoutAction implements Function0 {
    public final int mode;
    public final boolean flag;
    public final Object target;

    public ConnectionTimeoutAction(Object obj, boolean flag, int i) {
        this.mode = i;
        this.target = obj;
        this.flag = flag;
    }

    /**
     * This constructor always builds mode 0, so target must be the Function0 that flag gates.
     */
    public ConnectionTimeoutAction(boolean flag, Function0 function0) {
        this.mode = 0;
        this.flag = flag;
        this.target = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        boolean flag = this.flag;
        Object obj = this.target;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj;
                if (flag) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                MainActivity mainActivity = (MainActivity) obj;
                int i3 = 0;
                mainActivity.showOpenDialogs(flag);
                return Unit.INSTANCE;
        }
    }
}
