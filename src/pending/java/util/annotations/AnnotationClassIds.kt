package util.annotations

import annotations.AnnotationFqNames
import names.ClassId

/**
 * Top-level class ids of these annotation names.
 */
val annotationClassIds: LinkedHashSet<ClassId> = listOf(
    AnnotationFqNames.METADATA_FQ_NAME,
    AnnotationFqNames.JETBRAINS_NOT_NULL_ANNOTATION,
    AnnotationFqNames.JETBRAINS_NULLABLE_ANNOTATION,
    AnnotationFqNames.TARGET_ANNOTATION,
    AnnotationFqNames.RETENTION_ANNOTATION,
    AnnotationFqNames.DOCUMENTED_ANNOTATION
).mapTo(LinkedHashSet()) { ClassId(it.parent(), it.shortName()) }

/**
 * Top-level class id of the repeatable annotation.
 */
val repeatableAnnotationClassId: ClassId =
    AnnotationFqNames.REPEATABLE_ANNOTATION.let { ClassId(it.parent(), it.shortName()) }
