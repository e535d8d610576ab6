/*
 * Supplies, through Function0, a result picked by the kind given at construction: a list of
 * ProgressRange values, Unit, Boolean.TRUE or a timestamp. Kind 7 builds its list from the stored
 * "timeout_gen" setting, and kind 11 grants generation credits through AppHelper before returning
 * Unit.
 */
package ads;

import com.brivaza.global.alledor.data.ProgressRange;
import com.orhanobut.hawk.Hawk;

import java.util.Arrays;

import app.ads.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns a value chosen by kind. Any other kind falls to the default and returns the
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
            case 1:
                // Three fixed ranges that together cover 0 to 100, with long values growing from
                // 10000 to 50000 to 100000.
                return Arrays.asList(new ProgressRange[]{new ProgressRange(0, 50, 10000L), new ProgressRange(51, 70, 50000L), new ProgressRange(71, 100, 100000L)});
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Boolean.TRUE;
            case 7:
                ProgressRange[] ranges = new ProgressRange[3];
                ranges[0] = new ProgressRange(0, 50, 10000L);
                // Reads "timeout_gen" from Hawk, defaulting to 3600 when unset, and scales it by
                // 1000. With the default, the middle range gets 3600 * 1000 / 3 = 1200000 and the
                // last gets 3600 * 1000 / 2 = 1800000.
                long longValue = ((Number) Hawk.get("timeout_gen", 3600L)).longValue();
                ranges[1] = new ProgressRange(51, 70, (longValue * 1000) / 3);
                // Reads the setting a second time, so both ranges use the same base only if it is
                // not changed between the two reads.
                ranges[2] = new ProgressRange(71, 100, (((Number) Hawk.get("timeout_gen", 3600L)).longValue() * 1000) / 2);
                return Arrays.asList(ranges);
            case 8:
                return Arrays.asList(new ProgressRange[]{new ProgressRange(0, 100, 5000L)});
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                AppHelper.INSTANCE.addGenerationCredits();
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            default:
                return Long.valueOf(System.currentTimeMillis());
        }
    }
}
