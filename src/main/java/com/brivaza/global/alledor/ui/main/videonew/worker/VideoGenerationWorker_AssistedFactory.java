/*
 * Assisted factory for VideoGenerationWorker whose create(Context, WorkerParameters) signature
 * comes from Hilt's WorkerAssistedFactory.
 */
package com.brivaza.global.alledor.ui.main.videonew.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface VideoGenerationWorker_AssistedFactory extends WorkerAssistedFactory<VideoGenerationWorker> {}
