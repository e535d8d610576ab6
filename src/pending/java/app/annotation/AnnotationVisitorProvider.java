/*
 * Declares one method that returns an argument visitor for an annotation, given its class
 * identifier and source element.
 */
package app.annotation;

import app.name.ClassIdentifier;
import app.source.SourceElement;

public interface AnnotationVisitorProvider {
   AnnotationArgumentVisitor visitAnnotation(ClassIdentifier classId, SourceElement source);
}
