/*
 * Wraps a DAO and a profile as a one-argument function, so that a runner that supplies its own
 * argument can call back into AiprofileDao_Impl. Kind 0 runs the insert entry point, and every
 * other kind runs the update entry point. In both cases the invoke argument is passed on
 * unchanged.
 */
package com.brivaza.global.alledor.data.local.dao;

import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of two AiprofileDao_Impl operations for a profile on a connection,
 * chosen by kind.
 */
public final class AiProfileDaoAction implements Function1 {

    public final int kind;
    public final AiprofileDao_Impl dao;
    public final AiProfileLocal profile;

    public AiProfileDaoAction(AiprofileDao_Impl dao, AiProfileLocal profile, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0:
                return AiprofileDao_Impl.runInsertProfilePack(dao, profile, (r8.a_2) arg0);
            default:
                return AiprofileDao_Impl.runUpdateProfilePack(dao, profile, (r8.a_2) arg0);
        }
    }
}
