/*
 * Declares the operations a type system implementation supplies over the marker types of
 * app.typemodel and the concrete types of app.types. These include yes-or-no tests such as
 * isCapturedType, isNullableType and isStubType, and accessors for constructors, arguments,
 * supertypes, variance and bounds. Builders include createIntersectionType, makeNullable,
 * makeDefinitelyNotNull and withNullability. Four methods return nothing: clearCaptures,
 * removeAnnotations, freezeType and addSupertype. Parameters are mostly marker interfaces, while
 * results are often concrete types such as UnwrappedType, SimpleType and TypeProjection.
 */
package app.typesystem;

import java.util.ArrayList;
import java.util.Collection;

import app.descriptors.TypeParameterDescriptor;
import app.resolve.TypeArgumentSource;
import app.typemodel.ClassTypeMarker;
import app.typemodel.ClassifierMarker;
import app.typemodel.FlexibleTypeMarker;
import app.typemodel.SimpleTypeMarker;
import app.typemodel.TypeConstructorMarker;
import app.typemodel.TypeDescriptorMarker;
import app.typemodel.TypeMarker;
import app.types.BoundType;
import app.types.CapturedType;
import app.types.SimpleType;
import app.types.TypeConstructor;
import app.types.TypeParameterRef;
import app.types.TypeProjection;
import app.types.UnwrappedType;

public interface TypeSystemContext {
   FlexibleTypeMarker asFlexibleType(TypeParameterDescriptor reason);

   /**
    * Takes a type marker plus an int; getArgumentAt and getArgumentOfClassifier follow the same
    * marker-plus-int shape for simple types and classifiers, while getArgumentCount and
    * getParameterCount return ints.
    */
   TypeProjection getArgument(TypeMarker typeArgument, int method);

   UnwrappedType getSimpleTypeWithConstructor(TypeConstructorMarker position);

   boolean isCapturedType(TypeMarker type);

   boolean isIntersection(ClassTypeMarker type);

   /**
    * Accepts a raw ArrayList, so the element type is not checked at compile time and each
    * implementation decides what the list must hold.
    */
   UnwrappedType createIntersectionType(ArrayList directExpansion);

   boolean isStubType(SimpleTypeMarker type);

   UnwrappedType makeNullable(TypeProjection type);

   SimpleType getProjectionKind(TypeParameterRef typeArgument);

   FlexibleTypeMarker getFlexibleBound(TypeProjection nestedGeneratorMarkup);

   boolean isTypeVariable(TypeMarker kind);

   TypeProjection substituteArgument(TypeArgumentSource type);

   TypeParameterRef getTypeParameterOf(TypeMarker argument);

   boolean isCapturedTypeConstructor(SimpleTypeMarker type);

   boolean isFunctionType(TypeConstructorMarker constructor);

   SimpleType getTypeVariance(TypeMarker typeConstructor);

   TypeProjection getArgumentOfClassifier(ClassifierMarker type, int conversion);

   int getArgumentCount(ClassTypeMarker type);

   void clearCaptures(SimpleTypeMarker type);

   boolean equalTypes(SimpleTypeMarker type, SimpleTypeMarker start);

   /**
    * Returns a raw Collection, as getTypeParametersOf does, so callers cast the elements
    * themselves.
    */
   Collection getSupertypes(ClassTypeMarker position);

   CapturedType getCapturedOf(SimpleTypeMarker typeParameter);

   UnwrappedType makeDefinitelyNotNull(TypeMarker name);

   TypeParameterDescriptor getArgumentType(ClassTypeMarker typeParameter, int qualifier);

   boolean isPrimitiveType(ClassTypeMarker qualifier);

   boolean isMarkedNullable(ClassTypeMarker name);

   UnwrappedType commonSupertype(SimpleTypeMarker isNullable, SimpleTypeMarker indexNearestEnclosingClass);

   SimpleType getParameterVariance(CapturedType parameter);

   TypeConstructor getConstructorOf(TypeMarker qualifier);

   TypeConstructorMarker getTypeConstructorFrom(SimpleTypeMarker item);

   boolean isNothingConstructor(TypeConstructorMarker constructor);

   boolean isNullableType(ClassTypeMarker lowerBound);

   TypeMarker captureFromArguments(TypeMarker position);

   void removeAnnotations(SimpleTypeMarker constructor);

   /**
    * Returns CaptureStatus, a type from this package, as getSubclassingType does with
    * SubclassingType.
    */
   CaptureStatus getCaptureStatus(SimpleTypeMarker type);

   boolean isInlineClass(SimpleTypeMarker constructor);

   boolean isSubtypeOf(TypeParameterDescriptor a, ClassTypeMarker end);

   void freezeType(TypeMarker constructor);

   SimpleType getDeclaredVariance(TypeMarker typeVariance);

   void addSupertype(SimpleTypeMarker supertypesIterator, ClassTypeMarker supertype);

   Collection getTypeParametersOf(SimpleTypeMarker typeParameter);

   boolean isIntegerLiteral(SimpleTypeMarker type);

   SimpleTypeMarker getOriginal(SimpleTypeMarker argument);

   int getParameterCount(TypeMarker isTypeParameter);

   TypeProjection getArgumentAt(SimpleTypeMarker result, int parameterQualifier);

   SubclassingType getSubclassingType(TypeConstructorMarker lowerBound);

   BoundType getUpperBound(TypeMarker argument);

   SimpleType getVarianceOfType(SimpleTypeMarker lubType);

   int getParameterIndex(ClassifierMarker assertion);

   TypeConstructor getTypeConstructor(SimpleTypeMarker position);

   /**
    * Unlike makeNullable and makeDefinitelyNotNull, this takes the nullability as a boolean
    * argument and returns a SimpleType.
    */
   SimpleType withNullability(SimpleTypeMarker typeParameter, boolean level);

   ClassifierMarker getClassifierOf(SimpleTypeMarker type);

   boolean isCompatible(ClassTypeMarker current, ClassTypeMarker a);

   boolean isAbstractType(ClassTypeMarker typeConstructor);

   boolean isSealedClass(ClassTypeMarker anchor);

   SimpleType getDeclaredVarianceOf(TypeMarker typeArgument);

   boolean isStarProjection(ClassTypeMarker kind);

   boolean isRawType(SimpleTypeMarker preserveProjections);

   TypeDescriptorMarker getDescriptor(TypeConstructorMarker fqName);

   boolean isDynamic(TypeMarker lowerType);

   boolean isErrorType(UnwrappedType lastSeparator);

   boolean isInterface(SimpleTypeMarker type);

   SimpleType getVarianceForParameter(TypeParameterRef parameterConstructor);

   boolean isNothingArgument(TypeProjection character);
}
