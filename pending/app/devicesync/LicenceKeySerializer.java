package app.devicesync;

import kotlinx.serialization.UnknownFieldException;

import net.torrerio.sdk.core.dataStore.LicenceKey;

public final class LicenceKeySerializer implements L4.w_2 {

    public final static LicenceKeySerializer instance;

    public LicenceKeySerializer() {

    }

    @Override
    public final I4.a_2[] typeParametersSerializers() {
        return L4.L_2.b;
    }

    @Override
    public final I4.a_2[] childSerializers() {
        // There is one child serializer, matching element 0 of the descriptor.
        return new I4.a_2[]{
                L4.Z_2.a
        };
    }




    static {

        // instance must exist before the descriptor is built, because the descriptor takes it as
        // an argument. The single element is named key.
        LicenceKeySerializer obj = new LicenceKeySerializer();
        instance = obj;
        L4.N_2 elementDescriptor = new L4.N_2("net.torrerio.sdk.core.dataStore.LicenceKey", obj, 1);
        elementDescriptor.m("key", true);
        descriptor = elementDescriptor;
    }

    public final static L4.N_2 descriptor;

    @Override
    public final J4.f_2 getDescriptor() {
        return LicenceKeySerializer.descriptor;
    }

    @Override
    public final void serialize(K4.d_2 encoder, Object obj) {
        LicenceKey value = (LicenceKey) obj;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        L4.N_2 descriptor = LicenceKeySerializer.descriptor;

        // The composite encoder opened here must be closed with the same descriptor once the
        // fields are written.
        K4.b_2 compositeEncoder = encoder.c(descriptor);
        LicenceKey.write$Self$core_release(value, compositeEncoder, descriptor);
        compositeEncoder.a(descriptor);
    }

    @Override
    public final Object deserialize(K4.c_2 decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        L4.N_2 descriptor = LicenceKeySerializer.descriptor;

        K4.a_2 compositeDecoder = decoder.c(descriptor);
        boolean startedKey = true;
        String key = null;
        int previousElement = 0;

        // Element indices are read until -1. Only index 0, which is key, is known; any other index
        // throws UnknownFieldException. If key appears more than once, the last value is kept.
        while(startedKey) {
            int index = compositeDecoder.i(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                key = compositeDecoder.l(0, descriptor);
                // This marks key as present. If the input has no key, LicenceKey receives 0 and a
                // null key.
                previousElement = 1;
            } else {
                startedKey = false;
            }
        }
        compositeDecoder.a(descriptor);
        return new LicenceKey(previousElement, key, null);
    }
}
