/*
 * Builds the kotlinx.serialization SealedClassSerializer for Feature, registering AppListFeature
 * and BLEFeature as its subtypes so a stored Feature can be encoded and decoded as either. The
 * subclass array and the serializer array are paired by index, so a new subtype must be added to
 * both at the same position.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.featureLibs;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class Feature$Companion {
    public static final Feature$Companion INSTANCE = new Feature$Companion();

    private Feature$Companion() {
    }

    public final KSerializer serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(Feature.class);
        KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(AppListFeature.class), Reflection.getOrCreateKotlinClass(BLEFeature.class)};
        KSerializer[] subclassSerializers = new KSerializer[]{AppListFeature.Companion.serializer(), BLEFeature.Companion.serializer()};
        return new SealedClassSerializer("net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.Feature", baseClass, subclasses, subclassSerializers, new Annotation[0]);
    }
}
