#!/usr/bin/env bash
# Resource step (shared/notes/build-recipe.md): unzips the AARs, puts their classes on the class path,
# links the app's res with the libraries' res through Debian's aapt v1 against Debian's framework-res.apk,
# writes R for the app and for each library package, the resources apk and Robolectric's test_config.
# usage: build-res.sh <basedir> <target>
set -euo pipefail
base=$1 target=$2
here=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$target/aars" "$target/generated-sources/r" "$target/generated-test-config"
mkdir -p "$target/aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

extract() { # <aar> <dest> <classes dir>
  local aar=$1 dest=$2 classes=$3
  mkdir -p "$dest"
  unzip -q -o "$aar" -d "$dest"
  for jar in "$dest/classes.jar" "$dest"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
  done
}

res_dirs=()
lib_r=()
for kind in main test; do
  for aar in "$target/aar-files/$kind"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    # copy-dependencies of the test scope repeats the runtime AARs: only test-only ones count there
    if [ "$kind" = test ] && [ -f "$target/aar-files/main/$name.aar" ]; then continue; fi
    dest=$target/aars/$kind/$name
    if [ "$kind" = main ]; then extract "$aar" "$dest" "$target/classes"; else extract "$aar" "$dest" "$target/test-classes"; fi
    [ "$kind" = main ] || continue
    if [ -d "$dest/res" ] && [ -n "$(ls -A "$dest/res")" ]; then
      perl "$here/fix-aar-res.pl" "$dest/res"
      res_dirs+=(-S "$dest/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dest/AndroidManifest.xml" | head -n 1)
    if [ -n "$pkg" ] && [ -s "$dest/R.txt" ]; then lib_r+=("$pkg=$dest/R.txt"); fi
  done
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_dirs[@]}" \
  -I "$framework" \
  -J "$target/generated-sources/r" --output-text-symbols "$target" \
  -F "$target/resources.ap_"

perl "$here/gen-lib-r.pl" "$target/R.txt" "$target/generated-sources/r" com.app.baba "${lib_r[@]}"

mkdir -p "$target/generated-test-config/com/android/tools"
cat > "$target/generated-test-config/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.app.baba
CFG
