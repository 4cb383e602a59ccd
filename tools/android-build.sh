#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of every AAR on the class paths, links the app's
# and the libraries' resources with Debian's aapt2 (keeping the ids of the committed R.java), writes
# the libraries' R classes and the Robolectric config that points at the linked resources.
set -euo pipefail
target=$1
gen=$2
base=$(cd "$target/.." && pwd)
res_apk=$target/resources.ap_
work=$target/aar-unpacked
rm -rf "$work" "$gen"
mkdir -p "$work/main" "$work/test" "$gen" "$target/classes" "$target/test-classes" "$target/robolectric-config/com/android/tools"

# Stable ids: one line per non-styleable field of the committed R.java.
awk '/public static final class /{type=$5} /public static final int [A-Za-z_0-9]+ = [0-9]+;/ && type!="styleable" {
    name=$5; v=$7; sub(/;/,"",v); printf "com.braterex.classmaker:%s/%s = 0x%08x\n", type, name, v }' \
    "$base/src/main/java/com/braterex/classmaker/R.java" > "$target/stable-ids.txt"

res_args=()
packages=()
for scope in main test; do
  for aar in "$target/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    # a test-scoped AAR that main has too is handled with main
    [ "$scope" = test ] && [ -e "$target/aar-files/main/$name.aar" ] && continue
    dir=$work/$scope/$name
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    out=$target/classes
    [ "$scope" = test ] && out=$target/test-classes
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$j" ] && (cd "$out" && jar xf "$j")
    done
    rm -rf "$out/META-INF/MANIFEST.MF"
    if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
      res_args+=(-R "$dir/res.zip")
    fi
    if [ "$scope" = main ] && [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done

aapt2 compile --dir "$base/src/main/res" -o "$work/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$res_apk" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$base/src/main/AndroidManifest.xml" --stable-ids "$target/stable-ids.txt" \
  --auto-add-overlay \
  --java "$gen" --extra-packages "$extra" -A "$base/src/main/assets" "$work/app.zip" "${res_args[@]}"
# Java code sees the committed R.java only.
rm -f "$gen/com/braterex/classmaker/R.java"
rm -rf "$target/aar-files"

cat > "$target/robolectric-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$res_apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.braterex.classmaker
EOF
