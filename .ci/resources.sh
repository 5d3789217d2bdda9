#!/usr/bin/env bash
# Compiles the app's and the AARs' resources with aapt into target/resources.ap_ and R.java files.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target; rm -rf $out/lres $out/generated-sources/r; mkdir -p $out/lres $out/generated-sources/r $out/test-classes/com/android/tools
rm -rf $out/aar; mkdir -p $out/aar $out/classes
for f in $out/aar-files/*.aar; do
  d=$out/aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out/classes -x 'META-INF/*'; done
  # Kotlin finds an AAR's top-level functions through its module file.
  unzip -qo "$d"/classes.jar 'META-INF/*.kotlin_module' -d $out/classes 2>/dev/null || true
done
args=(); pkgs=(net.torrerio.sdk)
for d in $out/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f)" ] || continue
  # graphview uses only classes of the support library, whose resources repeat androidx core's.
  n=$(basename "$d"); case $n in support-*) continue;; esac
  cp -r "$d/res" "$out/lres/$n"; args+=(-S "$out/lres/$n")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
find $out/lres -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $out/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res -A src/main/assets "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F $out/resources.ap_
cat > $out/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=net.torrerio.wifideadspot
EOT
