/*
 * Declares callbacks for the elements of an annotation array. Unlike AnnotationArgumentVisitor,
 * these methods take no argument name.
 */
package app.annotation;

import app.constant.LiteralValue;
import app.name.ClassIdentifier;
import app.name.Name;

public interface ArrayElementVisitor {
   AnnotationArgumentVisitor visitAnnotation(ClassIdentifier classId);

   void visitEnd();

   void visitEnum(LiteralValue enumEntryName);

   void visitEnum(ClassIdentifier enumClassId, Name enumEntryName);

   void visitValue(Object value);
}
