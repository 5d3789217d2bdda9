package net.torrerio.sdk.hybrid_core_data.datastore.featureLibs;

import I4.a_2;

import java.lang.annotation.Annotation;

import p4.d_2;
import p4.p_2;

import u4.b_2;

public final class Feature$Companion {
    public static final Feature$Companion INSTANCE = new Feature$Companion();

    private Feature$Companion() {
    }

    /**
     * The subclass and serializer arrays are matched by index, so a new Feature subclass needs
     * both entries at the same position.
     */
    public final a_2 serializer() {
        d_2 baseClass = p_2.a(Feature.class);
        b_2[] subclasses = new b_2[]{p_2.a(AppListFeature.class), p_2.a(BLEFeature.class)};
        a_2[] subclassSerializers = new a_2[]{AppListFeature$$serializer.INSTANCE, BLEFeature$$serializer.INSTANCE};
        return new I4.d_2(baseClass, subclasses, subclassSerializers, new Annotation[0]);
    }
}
