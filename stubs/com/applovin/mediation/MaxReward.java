// Stand-in for the AppLovin MAX SDK (not served by Maven Central): a reward.
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();

    String getLabel();
}
