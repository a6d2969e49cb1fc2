#!/usr/bin/env bash
# Run by Maven in generate-sources, with the build directory as its argument. Unpacks the AARs that
# maven-dependency-plugin copied to aars/main and aars/test, puts their classes with the main and the
# test classes, and runs Debian's aapt on src/main/res and the main AARs' res/: R for the app and for
# each library package that has resources, and the resource apk, which test_config.properties names
# for Robolectric together with the manifest.
set -euo pipefail
target=$(cd "$1" && pwd)
manifest=$PWD/src/main/AndroidManifest.xml
res=(-S src/main/res)
packages=()
for kind in main test; do
    classes=$target/classes
    [ "$kind" = test ] && classes=$target/test-classes
    mkdir -p "$classes"
    for aar in "$target"/aars/$kind/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        [ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar")
        [ "$kind" = main ] || continue
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    done
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$manifest" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.apk"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$manifest" "$target/resources.apk" \
    > "$target/test-classes/com/android/tools/test_config.properties"
