/*
 * Declares callbacks for the named arguments of an annotation: plain values, enum entries, nested
 * annotations and arrays. visitAnnotation and visitArray return further visitors for the nested
 * content.
 */
package app.annotation;

import app.constant.LiteralValue;
import app.name.ClassIdentifier;
import app.name.Name;

public interface AnnotationArgumentVisitor {
   void visit(Name name, Object value);

   AnnotationArgumentVisitor visitAnnotation(ClassIdentifier classId, Name name);

   ArrayElementVisitor visitArray(Name name);

   void visitEnd();

   void visitEnum(Name name, LiteralValue enumEntryName);

   void visitEnum(Name classId, ClassIdentifier enumClassId, Name enumEntryName);
}
