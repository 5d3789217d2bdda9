/*
 * Builds an HMAC-SHA256 signing key from the configured secret, then finds and creates a JJWT
 * builder reflectively. The builder class is looked up by name through up to three class loaders,
 * tried in a fixed order: the thread context loader, then the current loader, then the system
 * loader. A later loader is tried only when every earlier one gave no class. If none finds it, an
 * UnknownClassException is thrown. Otherwise the class is instantiated and the instance is handed
 * to x_2.v.
 */
package net.torrerio.sdk.hybrid_network;

import app.classloader.ClassLoaderSource;
import app.classloader.ClassLoaders;

import androidx.lifecycle.x_2;

import io.jsonwebtoken.lang.UnknownClassException;

import java.nio.charset.Charset;

import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

/**
 * Responsible for creating the JWT token.
 */
public final class JWTImp implements JWT {

    /**
     * Single shared instance; the private constructor below keeps it the only one.
     */
    public static final JWTImp INSTANCE = new JWTImp();

    private JWTImp() {}

    @Override
    public String generateToken() {
        String key = JWTConstants.INSTANCE.getSecret();
        Charset charset = Charsets.UTF_8;

        // The secret's UTF-8 bytes become the raw HMAC key material, so a secret with non-ASCII
        // characters yields more bytes than characters.
        byte[] bytes = key.getBytes(charset);
        SecretKeySpec signingKey = new SecretKeySpec(bytes, JWTConstants.INSTANCE.getALGORITHM_HMAC_SHA_256());

        // Load the JJWT builder through the thread context, current and system class loaders in turn
        ClassLoaderSource threadAccessor = ClassLoaders.CONTEXT_LOADER;
        // Only the system-loader branch assigns this; it stays null when that loader is absent or
        // cannot find the class.
        Class fallbackClass = null;
        ClassLoader classLoader = null;
        // Any failure while obtaining the loader is swallowed, leaving it null, so the search
        // simply moves to the next loader.
        try {
            classLoader = threadAccessor.getClassLoader();
        } catch (Throwable e) {}
        Class builderClass;
        if (classLoader != null) {
            try {
                builderClass = classLoader.loadClass("io.jsonwebtoken.impl.DefaultJwtBuilder");
            } catch (ClassNotFoundException e) {
                builderClass = null;
            }
        } else {
            builderClass = null;
        }
        // Reached with null both when the context loader was unavailable and when it threw
        // ClassNotFoundException.
        if (builderClass == null) {
            ClassLoaderSource currentAccessor = ClassLoaders.CLASS_LOADER;
            ClassLoader currentLoader = null;
            try {
                currentLoader = currentAccessor.getClassLoader();
            } catch (Throwable e) {}
            if (currentLoader != null) {
                try {
                    builderClass = currentLoader.loadClass("io.jsonwebtoken.impl.DefaultJwtBuilder");
                } catch (ClassNotFoundException e) {
                    builderClass = null;
                }
            } else {
                builderClass = null;
            }
        }
        if (builderClass == null) {
            ClassLoaderSource systemAccessor = ClassLoaders.SYSTEM_LOADER;
            ClassLoader systemLoader = null;
            try {
                systemLoader = systemAccessor.getClassLoader();
            } catch (Throwable e) {}
            if (systemLoader != null) {
                try {
                    fallbackClass = systemLoader.loadClass("io.jsonwebtoken.impl.DefaultJwtBuilder");
                } catch (ClassNotFoundException e) {}
            }
            builderClass = fallbackClass;
        }
        // All three loaders failed.
        if (builderClass == null) {
            String message = "Unable to load class named [" + "io.jsonwebtoken.impl.DefaultJwtBuilder"
                    + "] from the thread context, current, or system/application ClassLoaders.  All heuristics have been exhausted.  Class could not be found.";
            // The name always starts with the impl package prefix, so the message always gets the
            // classpath hint appended.
            String fullMessage = "io.jsonwebtoken.impl.DefaultJwtBuilder".startsWith("io.jsonwebtoken.impl")
                    ? message + "  Have you remembered to include the jjwt-impl.jar in your runtime classpath?" : message;
            throw new UnknownClassException(fullMessage);
        }
        Object builder;
        try {
            // Requires an accessible no-argument constructor; any reflective failure is wrapped
            // with the class name and the original cause.
            builder = builderClass.newInstance();
        } catch (Exception e) {
            String message = "Unable to instantiate class [" + builderClass.getName() + "]";
            throw new io.jsonwebtoken.lang.InstantiationException(message, e);
        }
        x_2.v(builder);
        throw null;
    }
}
