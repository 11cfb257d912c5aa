#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes.jar on the class path
# (unpacked into target/classes, the test AARs into target/test-classes) and runs Debian's aapt
# over the app's and the AARs' resources: R for the app and each library package, the resource
# APK and test_config.properties that Robolectric loads.
set -euo pipefail
target=$1
top=$(cd "$(dirname "$0")" && pwd)
aars=$target/aars
out=$target/aar-unpacked
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $framework ] || { echo "android.sh: needs Debian's aapt and android-framework-res (apt-get install -y aapt android-framework-res)"; exit 1; }
mkdir -p "$out" "$target/classes" "$target/test-classes/com/android/tools"
unpack() { # aar, dir the classes go to
  local name; name=$(basename "$1" .aar)
  if [ ! -d "$out/$name" ]; then
    mkdir -p "$out/$name" && unzip -q -o "$1" -d "$out/$name"
    [ -f "$out/$name/classes.jar" ] && unzip -q -o "$out/$name/classes.jar" -d "$2"
  fi
  return 0
}
for a in "$aars"/*.aar; do unpack "$a" "$target/classes"; done
for a in "$aars"/test/*.aar; do unpack "$a" "$target/test-classes"; done
res=(-S "$top/src/main/res"); pkgs=()
for a in "$aars"/*.aar; do
  d=$out/$(basename "$a" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
assets=(); [ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I $framework -J "$gen" -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
rm -f "$gen/com/cydefen/gaomi/Manifest.java"   # the hand-written Manifest is the one copy
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.cydefen.gaomi
PROPS
