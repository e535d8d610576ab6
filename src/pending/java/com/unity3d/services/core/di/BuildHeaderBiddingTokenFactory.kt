/*
 * Supplies a BuildHeaderBiddingToken on demand. Each call of the factory looks up eleven
 * collaborators in the services registry and passes them to a new AndroidBuildHeaderBiddingToken.
 * The collaborators span the id, client-info, timestamp, session-token and initialization use
 * cases, five repositories or managers, and test data. All keys share one name and differ only by
 * type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AndroidBuildHeaderBiddingToken
import com.unity3d.ads.core.domain.AndroidTestDataInfo
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

/**
 * Implementing the function type () -> BuildHeaderBiddingToken lets the registry keep this object
 * as a plain provider. The registry it reads from is fixed at construction.
 */
internal class BuildHeaderBiddingTokenFactory(private val registry: ServicesRegistry) : () -> BuildHeaderBiddingToken {
    override fun invoke(): BuildHeaderBiddingToken {
        // The arguments are positional and are evaluated left to right, so they must follow the
        // constructor's parameter order. Each invoke builds a new instance rather than returning a
        // held one.
        return AndroidBuildHeaderBiddingToken(
            registry.resolveService(ServiceKey("", GetByteStringId::class)),
            registry.resolveService(ServiceKey("", GetClientInfo::class)),
            registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)),
            registry.resolveService(ServiceKey("", GetLimitedSessionToken::class)),
            registry.resolveService(ServiceKey("", GetInitializationData::class)),
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("", CampaignRepository::class)),
            registry.resolveService(ServiceKey("", TcfRepository::class)),
            registry.resolveService(ServiceKey("", AndroidTestDataInfo::class)),
            registry.resolveService(ServiceKey("", OfferwallManager::class)),
        )
    }
}
