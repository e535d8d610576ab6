/*
 * Dagger-marked class that implements the VideoGenerationWorker assisted factory; its create
 * method receives the worker's Context and WorkerParameters.
 */
package com.brivaza.global.alledor.ui.main.videonew.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class VideoGenerationWorker_AssistedFactory_Impl implements VideoGenerationWorker_AssistedFactory {
    @Override
    public VideoGenerationWorker create(Context arg0, WorkerParameters arg1) {
        throw null;
    }
}
