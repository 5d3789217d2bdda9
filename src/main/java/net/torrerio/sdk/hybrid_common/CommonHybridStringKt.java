/*
 * Builds a report of the loaded Java packages whose names start with any of the given prefixes.
 * Each match becomes a tab-indented line with its name, implementation title, version and vendor.
 * The lines are sorted and joined with newlines, and a header line gives the number of matches.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CommonHybridStringKt {
    public static final String getLoadedPackageVersions(String... includePrefixes) {
        Intrinsics.checkNotNullParameter(includePrefixes, "includePrefixes");
        Package[] packages = Package.getPackages();
        Intrinsics.checkNotNull(packages);
        ArrayList<Package> matching = new ArrayList<>();
        for (Package pkg : packages) {
            String name = pkg.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            if (startsWithAny(name, Arrays.copyOf(includePrefixes, includePrefixes.length))) {
                matching.add(pkg);
            }
        }
        ArrayList<String> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
        for (Package pkg : matching) {
            String name = pkg.getName();
            String implementationTitle = pkg.getImplementationTitle();
            String implementationVersion = pkg.getImplementationVersion();
            // Manifest attributes that are missing are null, and they appear in the line as the
            // text null.
            lines.add("\t" + name + ": " + implementationTitle + " v(" + implementationVersion + ") by " + pkg.getImplementationVendor());
        }
        // A limit of -1 turns off truncation, so the "..." marker never appears.
        String joined = CollectionsKt.joinToString(CollectionsKt.sorted(lines), "\n", "", "", -1, "...", null);
        return "Versions of " + matching.size() + " loaded packages:\n" + joined;
    }

    public static final boolean startsWithAny(String text, String... prefixes) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(prefixes, "prefixes");
        for (String prefix : prefixes) {
            // The match is case-sensitive; an empty prefix matches any text, and passing no
            // prefixes at all returns false.
            if (StringsKt.startsWith(text, prefix, false)) {
                return true;
            }
        }
        return false;
    }
}
