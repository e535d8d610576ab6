/*
 * Empty Dagger module, installed in the singleton component, whose originating class is
 * VideoGenerationWorker.
 */
package com.brivaza.global.alledor.ui.main.videonew.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(dagger.hilt.components.SingletonComponent.class)
@OriginatingElement(topLevelClass = VideoGenerationWorker.class)
public interface VideoGenerationWorker_HiltModule {}
