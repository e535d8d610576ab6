package app.di;

import app.alledor.photo.ImgToArtEntryPoint;
import app.alledor.photo.ImgToImgEntryPoint;
import app.alledor.photo.PhotoFragmentEntryPoint;
import app.fragments.ResultSuccessListener;
import app.brararel.HiltFragmentEntryPoint;
import app.brararel.VideoNewEntryPoint;
import app.onboard2.OnBoardingEntryPoint;
import app.signature.FragmentMarker;
import com.brivaza.global.alledor.ui.splash.splash.SplashFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Implements every feature entry-point interface so one instance can be cast to any of them. Its
 * only state is the application component it was built from.
 */
public final class ViewModelComponent implements FragmentMarker,
        ImgToArtEntryPoint, ImgToImgEntryPoint, PhotoFragmentEntryPoint,
        ResultSuccessListener, HiltFragmentEntryPoint,
        VideoNewEntryPoint, OnBoardingEntryPoint, SplashFragment_GeneratedInjector,
        dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final ApplicationComponent applicationComponent;

    /**
     * The reference is stored as given and not checked for null here.
     */
    public ViewModelComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return applicationComponent.getHiltInternalFactoryFactory();
    }
}
