/*
 * A no-argument action with two unrelated behaviours, chosen by which constructor built it. Kind 0
 * copies a FragmentInjector's label into a MutableState unless force is set. Kind 1 runs a
 * database query for the request bound to a QueryRunner and returns the rows as a list.
 */
package app.onboard.ui;

import androidx.room.f1_2;

import binding.GeneratingDialogBinding;

import graphics.PaintBrush;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.j0_2;
import kotlin.jvm.functions.Function0;

import params.QueryParams;

import query.QueryRunner;
import query.QuerySource;

import records.RequestKey;

import runtime.MutableState;

public final class LoadOrSetState implements Function0 {
    public final boolean force;
    public final int kind;
    public final Object state;
    public final Object value;

    public LoadOrSetState(boolean z, FragmentInjector fragmentInjector, MutableState mutableState) {
        this.kind = 0;
        this.force = z;
        this.state = fragmentInjector;
        this.value = mutableState;
    }

    public LoadOrSetState(QueryRunner queryRunner, boolean z, QueryParams queryParams) {
        this.kind = 1;
        this.state = queryRunner;
        this.force = z;
        this.value = queryParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.value;
        boolean force = this.force;
        Object obj2 = this.state;
        switch (kind) {
            case 0:
                // Here force suppresses the update: when it is true, nothing is written.
                if (!force) {
                    MutableState mutableState = (MutableState) obj;
                    String str = ((FragmentInjector) obj2).label;
                    PaintBrush gradientBrush = FashionScreensKt.GradientBrush;
                    mutableState.setValue(str);
                }
                return Unit.INSTANCE;
            default:
                QueryRunner queryRunner = (QueryRunner) obj2;
                QueryParams queryParams = (QueryParams) obj;
                GeneratingDialogBinding generatingDialogBinding = queryRunner.binding;
                RequestKey requestKey = (RequestKey) generatingDialogBinding.key;
                QuerySource querySource = (QuerySource) generatingDialogBinding.source;
                // When the key cannot be resolved, no query runs and j0_2.a is returned in place
                // of a null list.
                f1_2 resolved = queryRunner.resolve(requestKey);
                List list = null;
                if (resolved != null) {
                    // force selects queryFresh over queryCached; either result is passed through
                    // CollectionsKt.o0 before it is returned.
                    list = force ? CollectionsKt.o0(querySource.dao.queryFresh(resolved, queryParams)) : CollectionsKt.o0(querySource.dao.queryCached(resolved, queryParams));
                }
                return list == null ? j0_2.a : list;
        }
    }
}
