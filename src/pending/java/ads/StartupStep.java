package ads;

import app.ui.callbacks.AdCallbacks;
import app.ui.callbacks.ImmutableMapWrapper;

import com.appsflyer.AFLogger;
import com.appsflyer.internal.AFc1dSDK;
import com.appsflyer.internal.AFc1qSDK;
import com.appsflyer.internal.AFg1uSDK;
import com.appsflyer.internal.AFj1lSDK;
import com.telnemex.ConsentManager;
import com.google.ads.pro.manager.AdsManager;
import com.google.ads.pro.manager.admob.AdmobManager;
import com.google.ads.pro.manager.local.AdsManagerLocal;
import com.google.ads.pro.manager.remote.AdsManagerRemote;
import com.google.ads.pro.utils.FirebaseLoggingKt;
import com.brivaza.global.alledor.data.ProgressRange;

import java.util.LinkedHashMap;

import app.ads.AppHelper;

import kotlin.Unit;
import kotlin.collections.a0_2;
import kotlin.jvm.functions.Function0;

import state.StateHolder;

/**
 * Returns a value chosen by kind. Any kind outside 0..28 falls to the default and returns the
 * current wall-clock time in milliseconds as a Long.
 */
public final class StartupStep implements Function0 {
    public final int kind;

    public StartupStep(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ConsentManager.c();
            case 1:
                // Three contiguous bands covering 0..100, with the third argument rising 10000,
                // 50000, 100000.
                return a0_2.e(new ProgressRange[]{new ProgressRange(0, 50, 10000L), new ProgressRange(51, 70, 50000L), new ProgressRange(71, 100, 100000L)});
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Boolean.TRUE;
            case 5:
                return new ImmutableMapWrapper(new LinkedHashMap());
            case 6:
                // Returns null. Reading the static field still forces AdCallbacks to initialize if
                // it has not already.
                StateHolder stateHolder = AdCallbacks.holder;
                return null;
            case 7:
                ProgressRange[] ranges = new ProgressRange[3];
                ranges[0] = new ProgressRange(0, 50, 10000L);
                // The middle and last bands scale this Number by 1000, then divide by 3 and by 2.
                // A result of 3600 gives 1200000 and 1800000. The last band makes its own call
                // with the same arguments.
                long longValue = ((Number) com.orhanobut.hawk.c_2.a.i(3600L, "timeout_gen")).longValue();
                ranges[1] = new ProgressRange(51, 70, (longValue * 1000) / 3);
                ranges[2] = new ProgressRange(71, 100, (((Number) com.orhanobut.hawk.c_2.a.i(3600L, "timeout_gen")).longValue() * 1000) / 2);
                return a0_2.e(ranges);
            case 8:
                // A single band covering the whole 0..100 range.
                return a0_2.e(new ProgressRange[]{new ProgressRange(0, 100, 5000L)});
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                int status = AppHelper.status;
                AppHelper.addGenerationCredits();
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return AFLogger.m();
            case 17:
                return AFLogger.k();
            case 18:
                return AFc1dSDK.f();
            case 19:
                return AFc1qSDK.a();
            case 20:
                return AFg1uSDK.a();
            case 21:
                return AFj1lSDK.a();
            case 22:
                return AdsManager.e();
            case 23:
                return AdmobManager.j();
            case 24:
                return AdmobManager.k();
            case 25:
                return AdmobManager.v();
            case 26:
                return AdsManagerLocal.a();
            case 27:
                return AdsManagerRemote.b();
            case 28:
                return FirebaseLoggingKt.a();
            default:
                long currentTimeMillis = System.currentTimeMillis();
                return Long.valueOf(currentTimeMillis);
        }
    }
}
