/*
 * Declares the queries and conversions an implementation must provide over the reflection
 * library's internal type model. Callers pass the marker interfaces from this package and the
 * library's model package. Results come back as concrete library types such as SimpleType,
 * KotlinType and TypeProjection, or as markers again. The contract is pure declaration: it fixes
 * no call order and holds no state. What each member computes depends on the implementation.
 */
package typesystem

import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as TypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker

/**
 * By extending TypeEqualityChecker, every implementation must also supply isEqualTypes for two
 * SimpleTypeMarker values.
 */
interface TypeSystemContext : TypeEqualityChecker {
    fun lowerBoundIfFlexible(type: SimpleTypeMarker): SimpleTypeMarker;
    /**
     * asFlexibleType, asCapturedType, asArgumentList, asDefinitelyNotNull, replaceNullability and
     * captureFromExpression all return nullable results, so callers must handle null before using
     * the type.
     */
    fun asFlexibleType(type: TypeMarker): SimpleType?;
    /**
     * This member returns nothing, so whatever adding the constraint does stays inside the
     * implementation.
     */
    fun addSubtypeConstraint(type: SimpleTypeMarker, classConstructor: TypeConstructorMarker);
    fun asCapturedType(type: TypeMarker): SimpleType?;
    fun isCapturedType(type: SimpleTypeMarker): Boolean;
    fun asTypeArgument(type: TypeMarker): TypeProjection;
    /**
     * getCaptureStatus, isCapturedStubType, getCapturedTypeConstructor, createCapturedConstructor
     * and isCapturedTypeConstructor all take a CapturedTypeMarker. captureFromExpression is the
     * member here that can produce one from a SimpleTypeMarker.
     */
    fun getCaptureStatus(type: CapturedTypeMarker): CaptureStatus;
    fun isStubType(type: SimpleTypeMarker): Boolean;
    fun asArgumentList(type: RigidTypeMarker): SimpleType?;
    fun isDenotable(c: TypeConstructorMarker): Boolean;
    fun areEqualTypeArguments(parameter: TypeParameterMarker, argument: TypeConstructorMarker?): Boolean;
    /**
     * lowerType returns the ParameterizedTypeMarker that parametersCount and getArgument accept.
     */
    fun lowerType(type: SimpleTypeMarker): ParameterizedTypeMarker;
    fun isIntersection(type: SimpleTypeMarker): Boolean;
    fun argumentsCount(type: TypeMarker): Int;
    fun isNothing(type: TypeMarker): Boolean;
    /**
     * The parameter is ArrayList<*>, so the compiler does not check element types; the
     * implementation must handle whatever the list holds.
     */
    fun intersectTypes(types: ArrayList<*>): KotlinType;
    fun isCapturedStubType(type: CapturedTypeMarker): Boolean;
    fun asDefinitelyNotNull(type: SimpleTypeMarker): kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType?;
    fun parametersCount(type: ParameterizedTypeMarker): Int;
    fun getTypeConstructorDescriptor(typeConstructor: ClassTypeConstructorMarker): ClassifierDescriptor?;
    /**
     * There are two supertype lookups: this one starts from a constructor, and getSuperTypesOf
     * starts from a SimpleTypeMarker. Both return Collection<TypeMarker>.
     */
    fun getSupertypes(type: TypeConstructorMarker): Collection<TypeMarker>;
    fun makeNullable(type: TypeMarker): TypeMarker;
    fun isMarkedNullable(type: TypeMarker): Boolean;
    fun isClassType(type: SimpleTypeMarker): Boolean;
    fun captureFromExpression(type: SimpleTypeMarker): CapturedTypeMarker?;
    /**
     * isAbstractClass, isOpenClass, isInterface, isFinalClass and isValueClass each classify a
     * TypeConstructorMarker.
     */
    fun isAbstractClass(type: TypeConstructorMarker): Boolean;
    /**
     * Returns the TypeVariance enum; toTypeVariance in this package maps the library's Variance
     * onto it.
     */
    fun getVariance(parameter: TypeParameterMarker): TypeVariance;
    fun isOpenClass(type: TypeConstructorMarker): Boolean;
    fun getCapturedTypeConstructor(type: CapturedTypeMarker): KotlinType?;
    fun getSuperTypesOf(type: SimpleTypeMarker): Collection<TypeMarker>;
    /**
     * withNullability, makeDefinitelyNotNull and getNonNullType always return a SimpleType.
     * withNullabilityFlag instead takes the nullability as an explicit Boolean.
     */
    fun withNullability(type: TypeMarker): SimpleType;
    fun makeDefinitelyNotNull(type: TypeMarker): SimpleType;
    fun replaceNullability(type: SimpleTypeMarker): SimpleType?;
    fun isInterface(type: TypeConstructorMarker): Boolean;
    fun isError(type: SimpleTypeMarker): Boolean;
    fun getCaptureEnvironment(type: SimpleTypeMarker): kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext;
    /**
     * getArgument and getArgumentAt return a non-null argument, so neither can express an absent
     * one. getTypeArgumentOrNull can return null.
     */
    fun getArgument(type: ParameterizedTypeMarker, index: Int): TypeArgumentMarker;
    fun isUnit(type: SimpleTypeMarker): Boolean;
    fun getParameterCount(type: TypeConstructorMarker): Int;
    fun getTypeOfArgument(arg: TypeArgumentMarker): KotlinType;
    fun getArguments(type: TypeMarker): List<TypeArgumentMarker>;
    fun isFinalClass(type: TypeConstructorMarker): Boolean;
    fun getNonNullType(type: RigidTypeMarker): SimpleType;
    fun isValueClass(type: TypeConstructorMarker): Boolean;
    fun createCapturedConstructor(
        type: CapturedTypeMarker
    ): NewCapturedTypeConstructor;
    fun getArgumentVariance(arg: TypeArgumentMarker): TypeVariance;
    fun withNullabilityFlag(
        type: SimpleTypeMarker,
        newNullability: Boolean
    ): SimpleType;
    /**
     * getTypeParameters, getTypeParameter and getParameterCount all read type parameters from a
     * TypeConstructorMarker.
     */
    fun getTypeParameters(classType: TypeConstructorMarker): List<TypeParameterMarker>;
    fun isStarProjection(type: TypeMarker): Boolean;
    /**
     * This member takes the CapturedTypeConstructor from the inference package.
     * createCapturedConstructor returns a different type, NewCapturedTypeConstructor.
     */
    fun getTypeVariableConstructor(makeDefinitelyNotNullOrNotNull: kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor): TypeConstructor
    fun getTypeArgumentOrNull(type: SimpleTypeMarker, parameterIndex: Int): TypeArgumentMarker?;
    fun getTypeSubstitutor(context: TypeMarker): TypeSubstitutor;
    fun getLowerBoundType(type: TypeMarker): KotlinType;
    fun getDefaultType(intersectionTypeConstructor: RigidTypeMarker): SimpleType;
    fun getTypeProjection(type: SimpleTypeMarker): TypeProjection;
    fun isDynamic(type: SimpleTypeMarker): Boolean;
    fun getTypeParameter(constructor: TypeConstructorMarker, parameterIndex: Int): TypeParameterMarker;
    fun isTypeParameterClass(typeConstructor: TypeConstructorMarker): Boolean;
    fun getTypeForClassifier(classifier: ClassifierMarker): SimpleType;
    fun isCapturedTypeConstructor(c: CapturedTypeMarker): Boolean;
    fun hasFlexibleBounds(type: TypeMarker): Boolean;
    fun getArgumentAt(type: TypeMarker, index: Int): TypeArgumentMarker;
    fun areEqualConstructors(
        constructor1: TypeConstructorMarker,
        constructor2: TypeConstructorMarker
    ): Boolean;
    /**
     * isStarArgument checks a TypeArgumentMarker, while isStarProjection checks a whole
     * TypeMarker.
     */
    fun isStarArgument(argument: TypeArgumentMarker): Boolean;
    fun isInlineClass(type: TypeMarker): Boolean;
}
