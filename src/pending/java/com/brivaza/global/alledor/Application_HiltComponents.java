/*
 * Declares the Hilt component tree: one root singleton component, plus scoped subcomponents for
 * retained activities, activities, view models, views, fragments, views inside fragments and
 * services. Each component implements the generated injector interfaces of the classes it can
 * inject. It also implements entry-point interfaces through which Hilt's managers fetch the
 * builder of the next component down. Every subcomponent exposes a Builder that extends Hilt's
 * matching builder type, so a parent can create child instances on demand. Hilt_Application builds
 * the root through its Dagger implementation, and the other components descend from it.
 */
package com.brivaza.global.alledor;

import com.brivaza.global.alledor.ui.main.MainActivity_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.aitools.fashion.AllStyleFashionFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.aitools.fashion.ChooseImageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.aitools.trending.TrendingAllStyleFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.BananaFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.multi_image.GeneratingMultiImageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultFailMultiFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.multi_image.UploadImgFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.t2m.CreatingImageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.t2m.EditPromptImageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFailFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.imageToArt.AllStyleImageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.imageToArt.GeneratePhotoFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.imageToArt.ImgToImgFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.imageToArt.TemplateImgHomeByCategoryFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.saved.NewSavedImageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.saved.SavedFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.select_photo.SelectPhotoActivity_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.setting.LanguageFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.setting.SettingFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.GenerateVideoFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.BraraRelFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.TemplateVideoHomeByCategoryFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.result.ResultFailVideoFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.main.videonew.share.SavedVideoFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment_GeneratedInjector;
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity_GeneratedInjector;
import com.brivaza.global.alledor.ui.splash.splash.SplashFragment_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Acts only as a container: every component and module is a nested static type, and Dagger
 * supplies implementations for the abstract component classes.
 */
public final class Application_HiltComponents {
  /**
   * Empty module that declares no bindings; DisableInstallInCheck exempts it from Hilt's rule that
   * modules carry InstallIn.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * Empty like the retained-activity module, so it contributes no bindings at the activity level.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  /**
   * Empty view-model module, likewise exempt from the InstallIn check.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Follows the same empty, check-exempt pattern as the other builder modules, here for the
   * service level.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  /**
   * Retained-activity level, which Hilt keeps across configuration changes; ActivityRetainedScoped
   * bindings are shared within one instance. It supplies activity builders and the retained
   * lifecycle entry point to Hilt's managers.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Hilt obtains this builder from the singleton component through its retained-component
     * builder entry point.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity level that injects the three activities whose injector interfaces it implements. It
   * provides the default view-model factory entry points and hands out fragment and view component
   * builders.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SelectPhotoActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Created through ActivityRetainedC, which implements the activity component builder entry
     * point.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * View-model level, where ViewModelScoped bindings live once per component instance;
   * HiltViewModelFactory reads view-model factories through the entry point implemented here.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Builder that Hilt's view-model factory machinery uses to create one component per view
     * model.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * View level without fragment bindings. It shares ViewScoped with ViewWithFragmentC, but each
   * component instance keeps its own cached view bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Built through the view builder entry point on ActivityC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment level that injects every fragment whose generated injector it implements, so adding a
   * new injected fragment means adding its injector interface here. It also provides default
   * view-model factories and the builder for views that need fragment bindings.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements AiToolsFragment_GeneratedInjector,
      AllStyleFashionFragment_GeneratedInjector,
      ChooseImageFragment_GeneratedInjector,
      TrendingAllStyleFragment_GeneratedInjector,
      BananaFragment_GeneratedInjector,
      GeneratingMultiImageFragment_GeneratedInjector,
      MultiImageFragment_GeneratedInjector,
      ResultFailMultiFragment_GeneratedInjector,
      ResultSuccessMultiFragment_GeneratedInjector,
      UploadImgFragment_GeneratedInjector,
      CreatingImageFragment_GeneratedInjector,
      EditPromptImageFragment_GeneratedInjector,
      ImageFragment_GeneratedInjector,
      ImageResultFailFragment_GeneratedInjector,
      ImageResultFragment_GeneratedInjector,
      ImgToArtFragment_GeneratedInjector,
      AllStyleImageFragment_GeneratedInjector,
      GeneratePhotoFragment_GeneratedInjector,
      ImgToImgFragment_GeneratedInjector,
      TemplateImgHomeByCategoryFragment_GeneratedInjector,
      ResultFailFragment_GeneratedInjector,
      ResultSuccessFragment_GeneratedInjector,
      NewSavedImageFragment_GeneratedInjector,
      SavedFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      AllStyleVideoFragment_GeneratedInjector,
      GenerateVideoFragment_GeneratedInjector,
      BraraRelFragment_GeneratedInjector,
      TemplateVideoHomeByCategoryFragment_GeneratedInjector,
      VideoNewFragment_GeneratedInjector,
      ResultFailVideoFragment_GeneratedInjector,
      ResultVideoSuccessFragment_GeneratedInjector,
      SavedVideoFragment_GeneratedInjector,
      LanguageNewFragment_GeneratedInjector,
      OnBoardingFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained from ActivityC through its fragment builder entry point, so each fragment component
    // is a child of an activity component.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View level for views that also see fragment bindings. It is a child of FragmentC and is
   * reached through that component's builder entry point.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Its parent is FragmentC, which implements the matching view-with-fragment builder entry
     * point.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service level with ServiceScoped bindings. Its builder comes from the singleton component's
   * service builder entry point, so it sits directly under the root.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component, the only one marked Component rather than Subcomponent; Singleton bindings are
   * created once per instance. It injects Application and exposes entry points for the
   * retained-activity and service builders plus the fragment context fix flag. Hilt_Application
   * creates it and keeps it in its component manager.
   */
  @Component
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
