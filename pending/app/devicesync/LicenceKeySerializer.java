package app.devicesync;

import kotlinx.serialization.UnknownFieldException;

import net.torrerio.sdk.core.dataStore.LicenceKey;

public final class LicenceKeySerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public final static LicenceKeySerializer instance;

    public LicenceKeySerializer() {

    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{
                kotlinx.serialization.internal.StringSerializer.INSTANCE
        };
    }




    static {

        LicenceKeySerializer obj = new LicenceKeySerializer();
        instance = obj;
        // The descriptor takes the serializer itself as an argument, so instance must exist before
        // this line runs.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor elementDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("net.torrerio.sdk.core.dataStore.LicenceKey", obj, 1);
        // The true flag marks key as optional, so input without it still decodes, with key left
        // null and a mask of 0.
        elementDescriptor.addElement("key", true);
        descriptor = elementDescriptor;
    }

    public final static kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return LicenceKeySerializer.descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        LicenceKey value = (LicenceKey) obj;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = LicenceKeySerializer.descriptor;

        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        LicenceKey.write$Self$core_release(value, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = LicenceKeySerializer.descriptor;

        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean startedKey = true;
        String key = null;
        int previousElement = 0;

        while(startedKey) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's DECODE_DONE marker, which ends the loop.
            if (index != -1) {
                // Index 0 is the only declared element, so any other index throws
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                key = compositeDecoder.decodeStringElement(descriptor, 0);
                // Bit 0 of the mask records that key was read. A repeated key element overwrites
                // the earlier value.
                previousElement = 1;
            } else {
                startedKey = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask, the key and a null third argument go to the constructor. Input holding a key
        // gives (1, key, null), and an empty structure gives (0, null, null).
        return new LicenceKey(previousElement, key, null);
    }
}
