/*
 * A Dagger-generated factory, carrying scope and qualifier metadata annotations, whose get method
 * is typed to supply a Retrofit instance.
 */
package com.brivaza.global.alledor.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModule_ProvideSignatureRetrofitFactory implements Factory<Retrofit> {
	@Override
	public final Retrofit get() {
		throw null;
	}
}
