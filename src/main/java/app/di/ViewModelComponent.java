/*
 * Implements the fragment-level component, created by ApplicationComponent's fragment builder. It
 * keeps only a reference to that parent and forwards view model factory requests to it, so
 * fragments get the same view model key set and the same way of building ActivityComponent as
 * their activity. It is declared as the injector for each listed fragment, and the four inject
 * methods here have empty bodies, so those fragments receive nothing. The fragment base classes
 * cast their component to their own injector interface, so this one component must implement every
 * such interface.
 */
package app.di;

import app.alledor.logo.AILogoSavedEntryPoint;
import app.alledor.photo.AllStyleImageEntryPoint;
import app.alledor.photo.GeneratePhotoEntryPoint;
import app.alledor.photo.ImgToArtEntryPoint;
import app.alledor.photo.ImgToImgEntryPoint;
import app.alledor.photo.PhotoFragmentEntryPoint;
import app.brararel.HiltFragmentEntryPoint;
import app.brararel.VideoNewEntryPoint;
import app.fragments.ResultSuccessListener;
import app.india.onboarding.IndiaOnboardingFragment_GeneratedInjector;
import app.onboard2.OnBoardingEntryPoint;
import app.signature.FragmentMarker;
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.aitools.fashion.AllStyleFashionFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.aitools.fashion.ChooseImageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.aitools.trending.TrendingAllStyleFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.multi_image.GeneratingMultiImageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultFailMultiFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.multi_image.UploadImgFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFailFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.t2m.CreatingImageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.image.ImageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.imageToArt.TemplateImgHomeByCategoryFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.onboard.OnboardFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.onboard.SlideOnboardFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.saved.NewSavedImageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.saved.SavedFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.setting.LanguageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.setting.SettingFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.BraraRelFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.GenerateVideoFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.TemplateVideoHomeByCategoryFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.result.ResultFailVideoFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.share.SavedVideoFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.premium.old.PremiumFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.splash.splash.SplashFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A fragment base casts this component to its own injector type. If the interface for a fragment
 * is not listed, that cast throws ClassCastException when the fragment attaches. Implementing
 * FragmentEntryPoint is how Hilt's fragment view model factory reaches
 * getHiltInternalFactoryFactory here.
 */
public final class ViewModelComponent implements AILogoSavedEntryPoint,
        AiToolsFragment_GeneratedInjector,
        AllStyleFashionFragment_GeneratedInjector,
        AllStyleImageEntryPoint,
        AllStyleVideoFragment_GeneratedInjector,
        BraraRelFragment_GeneratedInjector,
        ChooseImageFragment_GeneratedInjector,
        CreatingImageFragment_GeneratedInjector,
        FragmentMarker,
        GeneratePhotoEntryPoint,
        GenerateVideoFragment_GeneratedInjector,
        GeneratingMultiImageFragment_GeneratedInjector,
        HiltFragmentEntryPoint,
        ImageFragment_GeneratedInjector,
        ImageResultFailFragment_GeneratedInjector,
        ImgToArtEntryPoint,
        ImgToArtFragment_GeneratedInjector,
        ImgToImgEntryPoint,
        IndiaOnboardingFragment_GeneratedInjector,
        LanguageFragment_GeneratedInjector,
        LanguageNewFragment_GeneratedInjector,
        MultiImageFragment_GeneratedInjector,
        NewSavedImageFragment_GeneratedInjector,
        OnBoardingEntryPoint,
        OnBoardingFragment_GeneratedInjector,
        OnboardFragment_GeneratedInjector,
        PhotoFragmentEntryPoint,
        PremiumFragment_GeneratedInjector,
        ResultFailFragment_GeneratedInjector,
        ResultFailMultiFragment_GeneratedInjector,
        ResultFailVideoFragment_GeneratedInjector,
        ResultSuccessFragment_GeneratedInjector,
        ResultSuccessListener,
        ResultSuccessMultiFragment_GeneratedInjector,
        ResultVideoSuccessFragment_GeneratedInjector,
        SavedFragment_GeneratedInjector,
        SavedVideoFragment_GeneratedInjector,
        SettingFragment_GeneratedInjector,
        SlideOnboardFragment_GeneratedInjector,
        SplashFragment_GeneratedInjector,
        TemplateImgHomeByCategoryFragment_GeneratedInjector,
        TemplateVideoHomeByCategoryFragment_GeneratedInjector,
        TrendingAllStyleFragment_GeneratedInjector,
        UploadImgFragment_GeneratedInjector,
        VideoNewEntryPoint,
        VideoNewFragment_GeneratedInjector,
        com.brivaza.global.alledor.ui.main.banana.BananaFragment_GeneratedInjector,
        com.brivaza.global.alledor.ui.main.banana.t2m.EditPromptImageFragment_GeneratedInjector,
        com.brivaza.global.alledor.ui.main.banana.t2m.ImageFragment_GeneratedInjector,
        com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment_GeneratedInjector,
        dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    // The owning activity-level component. It is the only state this class keeps, and through its
    // public fields it leads to the singleton and retained components.
    public final ApplicationComponent applicationComponent;

    // No module or fragment is passed in, so components built from one ApplicationComponent differ
    // only in identity.
    public ViewModelComponent(ApplicationComponent applicationComponent) {
        // A null parent is not checked here; it surfaces only when a view model factory is first
        // requested.
        this.applicationComponent = applicationComponent;
    }

    // This delegates on every call, and the parent builds a new key map and builder each time.
    // Calls share only the singleton and retained components that those builders capture.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return applicationComponent.getHiltInternalFactoryFactory();
    }

    /** PremiumFragment has no injected members. */
    @Override
    public void injectPremiumFragment(com.brivaza.global.alledor.ui.premium.old.PremiumFragment premiumFragment) {
    }

    /** SlideOnboardFragment has no injected members. */
    @Override
    public void injectSlideOnboardFragment(com.brivaza.global.alledor.ui.main.onboard.SlideOnboardFragment slideOnboardFragment) {
    }

    /** ImageFragment has no injected members. */
    @Override
    public void injectImageFragment(com.brivaza.global.alledor.ui.main.image.ImageFragment imageFragment) {
    }

    /** OnboardFragment has no injected members: it builds its adapter itself. */
    @Override
    public void injectOnboardFragment(com.brivaza.global.alledor.ui.main.onboard.OnboardFragment onboardFragment) {
    }
}
