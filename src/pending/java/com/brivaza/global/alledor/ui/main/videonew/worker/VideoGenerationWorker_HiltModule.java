package com.brivaza.global.alledor.ui.main.videonew.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Module installed into a Hilt component on behalf of the worker.
 */
@dagger.Module
@InstallIn
@OriginatingElement
public interface VideoGenerationWorker_HiltModule {}
