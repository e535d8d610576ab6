/*
 * Builds AIToolRepositoryImpl for Dagger from four providers: an image generator and video,
 * fashion and font services. create stores the providers, and get resolves each one on every call
 * and forwards the four results to newInstance, which calls the repository constructor in the same
 * argument order.
 */
package com.brivaza.global.alledor.data.repository;

import com.brivaza.global.alledor.data.remote.ChatFariImageGenerator;
import com.brivaza.global.alledor.data.remote.service.AIVideoService;
import com.brivaza.global.alledor.data.remote.service.AiFashionService;
import com.brivaza.global.alledor.data.remote.service.AiFontService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AIToolRepositoryImpl_Factory implements Factory {
  private final Provider chatFariImageGeneratorProvider;

  private final Provider aiVideoServiceProvider;

  private final Provider aiFashionServiceProvider;

  private final Provider aiFontServiceProvider;

  private AIToolRepositoryImpl_Factory(
      Provider chatFariImageGeneratorProvider,
      Provider aiVideoServiceProvider,
      Provider aiFashionServiceProvider,
      Provider aiFontServiceProvider) {
    this.chatFariImageGeneratorProvider = chatFariImageGeneratorProvider;
    this.aiVideoServiceProvider = aiVideoServiceProvider;
    this.aiFashionServiceProvider = aiFashionServiceProvider;
    this.aiFontServiceProvider = aiFontServiceProvider;
  }

  @Override
  public AIToolRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in the order image
    // generator, video, fashion, font; each get call asks all four again, so whether instances are
    // shared depends on how those providers were bound.
    return newInstance((ChatFariImageGenerator) chatFariImageGeneratorProvider.get(), (AIVideoService) aiVideoServiceProvider.get(), (AiFashionService) aiFashionServiceProvider.get(), (AiFontService) aiFontServiceProvider.get());
  }

  public static AIToolRepositoryImpl_Factory create(
      Provider chatFariImageGeneratorProvider,
      Provider aiVideoServiceProvider,
      Provider aiFashionServiceProvider,
      Provider aiFontServiceProvider) {
    return new AIToolRepositoryImpl_Factory(chatFariImageGeneratorProvider, aiVideoServiceProvider, aiFashionServiceProvider, aiFontServiceProvider);
  }

  /**
   * Parameters pass straight through, so their order must match the AIToolRepositoryImpl
   * constructor exactly.
   */
  public static AIToolRepositoryImpl newInstance(ChatFariImageGenerator chatFariImageGenerator,
      AIVideoService aiVideoService, AiFashionService aiFashionService,
      AiFontService aiFontService) {
    return new AIToolRepositoryImpl(chatFariImageGenerator, aiVideoService, aiFashionService, aiFontService);
  }
}
