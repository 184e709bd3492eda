#!/usr/bin/env bash
# Runs inside `mvn` (generate-sources): unpacks the AARs onto the class paths, copies the compile set
# (src/main/java and stubs/, less build/excluded-sources.txt) to target/src-main, makes the R classes with aapt
# and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# AAR classes are unpacked once into aar-classes (aar-test-classes for the test AARs); the output
# folders are laid anew from them on every build, so no class of a file now excluded is left behind.
mkdir -p $T/aar $T/aar-classes $T/aar-test-classes
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -f "$dir/.unpacked" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        (cd "$dir" && jar xf "../../../$aar")
        case "$name" in androidx.test.*) out=$T/aar-test-classes ;; *) out=$T/aar-classes ;; esac
        for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -d "$out"
        done
        touch "$dir/.unpacked"
    fi
done
rm -rf $T/classes $T/test-classes
cp -r $T/aar-classes $T/classes
cp -r $T/aar-test-classes $T/test-classes

rm -rf $T/src-main
cp -r src/main/java $T/src-main
[ -d stubs ] && cp -r stubs/. $T/src-main/
{ grep -v '^\s*\(#\|$\)' build/excluded-sources.txt || true; } | while read -r path; do
    rm -rf "$T/src-main/$path"
done

res_args=(-S src/main/res)
packages=com.dalnenex.cloudtvr:com.comcast.helio:com.tormezo.uplynklib
for dir in $T/aar/*/; do
    case "$dir" in $T/aar/androidx.test.*) continue ;; esac
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
done
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" \
    --auto-add-overlay --extra-packages "$packages" -I $FRAMEWORK -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=ca.shaw.freerangetv
PROPS
