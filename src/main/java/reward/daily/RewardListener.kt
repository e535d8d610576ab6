package reward.daily

/**
 * The host a daily reward dialog is shown for.
 */
interface RewardListener
