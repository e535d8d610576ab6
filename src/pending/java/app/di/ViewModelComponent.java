package app.di;

import app.alledor.logo.LogoEntryPoint;
import app.alledor.photo.ImgToArtEntryPoint;
import app.alledor.photo.ImgToImgEntryPoint;
import app.alledor.photo.PhotoEntryPoint;
import app.alledor.photo.PhotoFragmentEntryPoint;
import app.alledor.photo.PhotoScreenEntryPoint;
import app.alledor.trending.TrendingEntryPoint;
import app.async2.ActivationResult;
import app.async2.AsyncEntryPoint;
import app.async2.AsyncResultEntryPoint;
import app.async2.AsyncStateEntryPoint;
import app.async2.AsyncTaskEntryPoint;
import app.banana.handlers.BananaDialogEntryPoint;
import app.banana.handlers.BananaHandlerEntryPoint;
import app.banana.handlers.HiltFragmentTarget;
import app.banana.handlers.BraraRelEntryPoint;
import app.banana.handlers.ServiceHost;
import app.fashion.FashionEntryPoint;
import app.fashion.FashionScreenEntryPoint;
import app.fragments.FragmentsEntryPoint;
import app.fragments.ResultSuccessListener;
import app.brararel.HiltFragmentEntryPoint;
import app.brararel.BraraRelDialogEntryPoint;
import app.brararel.BraraRelResultEntryPoint;
import app.brararel.BraraRelScreenEntryPoint;
import app.brararel.VideoNewEntryPoint;
import app.india.onboarding.IndiaOnboardingEntryPoint;
import app.language.LanguageEntryPoint;
import app.onboard2.OnBoardingEntryPoint;
import app.savedvideo.SavedVideoEntryPoint;
import app.setting.SettingEntryPoint;
import app.setting.SettingScreenEntryPoint;
import app.signature.FragmentMarker;
import app.splash.startup.SplashScreenEntryPoint;
import app.ui.base.FragmentInjector;
import app.ui.base.NewSavedImageFragmentInjector;
import app.ui.result.ResultEntryPoint;
import app.ui.result.ResultScreenEntryPoint;
import aitools.ui.AiToolsEntryPoint;
import ui.banana.BananaUiEntryPoint;

/**
 * Implements every feature entry-point interface so one instance can be cast to any of them. Its
 * only state is the application component it was built from.
 */
public final class ViewModelComponent implements LogoEntryPoint,
        FragmentMarker, AiToolsEntryPoint, FashionEntryPoint,
        FashionScreenEntryPoint, TrendingEntryPoint, BananaUiEntryPoint,
        BananaHandlerEntryPoint, BraraRelEntryPoint, HiltFragmentTarget,
        BananaDialogEntryPoint, ServiceHost, AsyncEntryPoint, AsyncTaskEntryPoint, ActivationResult,
        AsyncResultEntryPoint, AsyncStateEntryPoint, PhotoEntryPoint,
        PhotoScreenEntryPoint, ImgToArtEntryPoint, ImgToImgEntryPoint, PhotoFragmentEntryPoint,
        FragmentsEntryPoint, ResultSuccessListener, NewSavedImageFragmentInjector, FragmentInjector,
        SettingEntryPoint, SettingScreenEntryPoint, BraraRelScreenEntryPoint,
        BraraRelDialogEntryPoint, BraraRelResultEntryPoint, HiltFragmentEntryPoint,
        VideoNewEntryPoint, ResultEntryPoint, ResultScreenEntryPoint, SavedVideoEntryPoint,
        LanguageEntryPoint, OnBoardingEntryPoint, SplashScreenEntryPoint, lq.b_2,
        IndiaOnboardingEntryPoint, oq.a_2 {
    public final ApplicationComponent applicationComponent;

    /**
     * The reference is stored as given and not checked for null here.
     */
    public ViewModelComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }
}
