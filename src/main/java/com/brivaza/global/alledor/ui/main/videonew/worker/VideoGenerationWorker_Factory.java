/*
 * Dagger-marked factory type for VideoGenerationWorker with empty qualifier and scope metadata and
 * no members.
 */
package com.brivaza.global.alledor.ui.main.videonew.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoGenerationWorker_Factory {
}
