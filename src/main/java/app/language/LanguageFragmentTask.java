/*
 * Moves the app from the language screen to the onboarding destination with the Navigation
 * component, then clears the fragment's pending flag, drops AppHelper's close listener and applies
 * the saved locale. Each navigation is checked by reading back the current back stack entry, and
 * only when that shows the onboarding destination does the clean-up run. The activity-driven path
 * gives up quietly on any failure, while the fragment-driven path (mode 1) hands failures to
 * retryPendingNavigate or scheduleNavigateChecks so the fragment can try again later.
 */
package app.language;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment;

import java.util.Objects;

import app.ads.AppHelper;
import app.ads.LocaleHelper;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigates from the language screen to onboarding; mode 0 delegates to checkPendingNavigate, mode 1
 * retries from the fragment, and other modes drive it from the host activity.
 */
public final class LanguageFragmentTask implements Runnable {
    public final LanguageNewFragment fragment;
    /**
     * Chooses the path in run: 0, 1, or anything else; the long constructor fixes it at 2.
     */
    public final int mode;

    public LanguageFragmentTask(LanguageNewFragment languageNewFragment, int mode) {
        this.mode = mode;
        this.fragment = languageNewFragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        LanguageNewFragment languageNewFragment = this.fragment;
        if (mode == 0) {
            languageNewFragment.checkPendingNavigate();
        } else if (mode != 1) {
            // Activity-driven path: when AppHelper is not ready nothing is done and no retry is
            // queued here.
            if (AppHelper.INSTANCE.isReady()) {
                FragmentActivity activity = languageNewFragment.getActivity();
                if (activity != null) {
                    // Navigates only while the activity is resumed and neither finishing nor
                    // destroyed; otherwise the lifecycle state is just turned into a string and
                    // the pending flag stays set.
                    if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                            && !activity.isFinishing() && !activity.isDestroyed()) {
                        NavController navController;
                        try {
                            // The controller comes from the fragment registered under
                            // nav_host_fragment; with no such fragment there is nothing to
                            // navigate.
                            Fragment navHostFragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                            if (navHostFragment != null) {
                                navController = NavHostFragment.findNavController(navHostFragment);
                            } else {
                                navController = null;
                            }
                        } catch (Throwable th) {
                            // A failed lookup gives a null controller.
                            navController = null;
                        }
                        if (navController != null) {
                            // Starts true and is cleared only when the read-back after navigate
                            // does not show the onboarding destination.
                            boolean navigated = true;
                            try {
                                NavBackStackEntry current = navController.getCurrentBackStackEntry();
                                // Null when the back stack is empty; a null id fails both equality
                                // tests below and falls through to the graph lookup.
                                Integer currentId = current != null ? Integer.valueOf(current.getDestination().getId()) : null;
                                NavBackStackEntry currentAgain = navController.getCurrentBackStackEntry();
                                if (currentAgain != null) {
                                    currentAgain.getDestination();
                                }
                                // Three cases by current destination: already on onboarding, only
                                // clean up; on the language screen, use the declared action;
                                // anywhere else, navigate straight to the onboarding id if the
                                // graph holds it.
                                if (currentId == null || currentId.intValue() != R.id.onboardingTanhXFragment) {
                                    if (currentId == null || currentId.intValue() != R.id.languageTanhXFragment) {
                                        NavGraph graph = navController.getGraph();
                                        // If the graph has no onboarding node nothing happens and
                                        // the pending flag stays set.
                                        if (graph.findNode(R.id.onboardingTanhXFragment) != null) {
                                            navController.navigate(R.id.onboardingTanhXFragment, null, null);
                                            NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                                            // Success is judged from the new top entry, not from
                                            // navigate returning.
                                            if (entry == null || entry.getDestination().getId() != R.id.onboardingTanhXFragment) {
                                                navigated = false;
                                            }
                                            NavBackStackEntry after = navController.getCurrentBackStackEntry();
                                            if (after != null) {
                                                after.getDestination();
                                            }
                                            navController.getCurrentBackStackEntry();
                                            if (navigated) {
                                                // Clean-up shared by all three success cases:
                                                // pending flag, then close listener, then the saved
                                                // locale for this activity.
                                                languageNewFragment.setPendingNavigate(false);
                                                AppHelper.INSTANCE.setCloseListener(null);
                                                LocaleHelper.INSTANCE.applySavedLocale(activity);
                                            }
                                        }
                                    } else {
                                        // Navigating by action id resolves it against the current
                                        // destination, here the language screen.
                                        navController.navigate(R.id.action_languageTanhXFragment_to_onboardingTanhXFragment, null, null);
                                        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                                        if (entry == null || entry.getDestination().getId() != R.id.onboardingTanhXFragment) {
                                            navigated = false;
                                        }
                                        NavBackStackEntry after = navController.getCurrentBackStackEntry();
                                        if (after != null) {
                                            after.getDestination();
                                        }
                                        navController.getCurrentBackStackEntry();
                                        if (navigated) {
                                            languageNewFragment.setPendingNavigate(false);
                                            AppHelper.INSTANCE.setCloseListener(null);
                                            LocaleHelper.INSTANCE.applySavedLocale(activity);
                                        }
                                    }
                                } else {
                                    // already on the onboarding screen
                                    languageNewFragment.setPendingNavigate(false);
                                    AppHelper.INSTANCE.setCloseListener(null);
                                    LocaleHelper.INSTANCE.applySavedLocale(activity);
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    } else {
                        Objects.toString(activity.getLifecycle().getCurrentState());
                    }
                }
            }
        } else {
            // Fragment-driven path: reads the pending flag, lifecycle state and added state and
            // calls reportNavigationError before deciding; the reads themselves change nothing.
            languageNewFragment.getPendingNavigate();
            Lifecycle.State state = languageNewFragment.getLifecycle().getCurrentState();
            languageNewFragment.isAdded();
            languageNewFragment.reportNavigationError();
            Objects.toString(state);
            if (languageNewFragment.getPendingNavigate()) {
                // Not yet resumed: hand back to retryPendingNavigate rather than navigating from a
                // fragment that is not in the foreground.
                if (!languageNewFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    languageNewFragment.retryPendingNavigate();
                } else if (!languageNewFragment.isAdded()) {
                    languageNewFragment.scheduleNavigateChecks();
                } else {
                    FragmentActivity activity2 = languageNewFragment.getActivity();
                    // Without an activity nothing is done and no retry is requested.
                    if (activity2 != null) {
                        boolean navigated = true;
                        try {
                            if (languageNewFragment.isAdded()) {
                                // Finds the controller from this fragment's own place in the host
                                // hierarchy rather than by a view id.
                                NavController findNavController = NavHostFragment.findNavController(languageNewFragment);
                                NavBackStackEntry current = findNavController.getCurrentBackStackEntry();
                                Integer currentId = current != null ? Integer.valueOf(current.getDestination().getId()) : null;
                                languageNewFragment.reportNavigationError();
                                // Same three-way choice as the activity path, except a missing
                                // onboarding node counts as failure and is retried; already being
                                // on onboarding leaves navigated true and succeeds.
                                if (currentId == null || currentId.intValue() != R.id.onboardingTanhXFragment) {
                                    if (currentId == null || currentId.intValue() != R.id.languageTanhXFragment) {
                                        NavGraph graph = findNavController.getGraph();
                                        if (graph.findNode(R.id.onboardingTanhXFragment) != null) {
                                            findNavController.navigate(R.id.onboardingTanhXFragment, null, null);
                                            NavBackStackEntry entry = findNavController.getCurrentBackStackEntry();
                                            if (entry == null || entry.getDestination().getId() != R.id.onboardingTanhXFragment) {
                                                navigated = false;
                                            }
                                        } else {
                                            languageNewFragment.reportNavigationError();
                                            navigated = false;
                                        }
                                    } else {
                                        findNavController.navigate(R.id.action_languageTanhXFragment_to_onboardingTanhXFragment, null, null);
                                        NavBackStackEntry entry = findNavController.getCurrentBackStackEntry();
                                        if (entry == null || entry.getDestination().getId() != R.id.onboardingTanhXFragment) {
                                            navigated = false;
                                        }
                                    }
                                }
                            } else {
                                navigated = false;
                            }
                        } catch (Exception e2) {
                            e2.getMessage();
                            navigated = false;
                        }
                        languageNewFragment.reportNavigationError();
                        // Success also resets the retry counter to 0, so a later pending
                        // navigation starts counting afresh.
                        if (navigated) {
                            languageNewFragment.setPendingNavigate(false);
                            languageNewFragment.setRetryCount(0);
                            AppHelper.INSTANCE.setCloseListener(null);
                            LocaleHelper.INSTANCE.applySavedLocale(activity2);
                        } else {
                            languageNewFragment.retryPendingNavigate();
                        }
                    }
                }
            }
        }
    }

    /**
     * The long argument is not kept; mode is fixed at 2, which run treats like any mode other than
     * 0 and 1, taking the activity-driven path.
     */
    public LanguageFragmentTask(LanguageNewFragment languageNewFragment, long value) {
        this.mode = 2;
        this.fragment = languageNewFragment;
    }
}
