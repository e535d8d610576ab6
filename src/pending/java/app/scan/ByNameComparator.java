/*
 * Orders ClassInfo objects by comparing their descriptors' names with ComparisonUtils. Any other
 * argument type fails the cast.
 */
package app.scan;

import java.util.Comparator;

import descriptors.DescriptorUtils;
import comparisons.ComparisonUtils;
import declarations.ClassInfo;

public final class ByNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object classInfo, Object classInfo2) {
        return ComparisonUtils.compare(DescriptorUtils.descriptorOf((ClassInfo) classInfo).getName(), DescriptorUtils.descriptorOf((ClassInfo) classInfo2).getName());
    }
}
