/*
 * Empty class whose only role is to carry the data binding build info annotation.
 */
package com.brivaza.global.alledor;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
