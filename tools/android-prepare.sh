#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# copied every AAR into target/aar/. It
#   1. makes sure Debian's aapt and framework-res.apk are there (installs them as root),
#   2. unpacks each AAR and extracts its classes.jar (and libs/*.jar) into target/classes, which Maven
#      already puts on kotlinc's, javac's and surefire's class path,
#   3. runs aapt2 over the app's and all AARs' res/ to write R.java for the app package and
#      for every AAR package, and the binary resources file Robolectric reads,
#   4. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
android_all=${1:?usage: android-prepare.sh /path/to/android-all.jar}
cd "$(dirname "$0")/.."
base=$PWD
target=$base/target
aars=$target/aar
rdir=$target/generated-sources/r
apk=$target/robolectric/resources.ap_
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml

if ! command -v aapt2 >/dev/null || [ ! -f "$framework" ]; then
  if [ "$(id -u)" = 0 ]; then
    echo "android-prepare: installing Debian packages aapt android-framework-res" >&2
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -q >/dev/null
    apt-get install -y -q --no-install-recommends aapt android-framework-res >/dev/null
  else
    echo "android-prepare: need Debian packages aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2
    exit 1
  fi
fi

# 2. unpack each AAR to target/aar/<name>/ and its classes onto the class path
mkdir -p "$target/classes"
shopt -s nullglob
for aar in "$aars"/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "$aar")
  # aapt (v1) reads no <id name="x"/> shorthand, which aapt2-built AARs use
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    (cd "$target/classes" && jar xf "$jar")
  done
done
rm -f "$target/classes/META-INF/MANIFEST.MF"

# 3. aapt: app res first (it wins), then every AAR's res
res_dirs=("$base/src/main/res")
pkgs=()
for d in "$aars"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_dirs+=("$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# 3a. Debian's framework-res.apk is Android 10 (API 29): the AARs name newer framework
# resources (android:lStar, ...). Build a small package "android" (id 0x01) holding just
# those, with the public ids read from android-all's android.R, and give it as a second -I.
ext=$target/android-ext
rm -rf "$ext"; mkdir -p "$ext/res/values"
aapt dump resources "$framework" 2>/dev/null \
  | sed -n 's#^ *spec resource 0x[0-9a-f]* android:\([a-z]*\)/\([^:]*\):.*#\1 \2#p' | sort -u > "$ext/have.txt"
# every android:NAME and @android:TYPE/NAME, ?android:attr/NAME the XML names
{
  grep -rhoE 'android:[A-Za-z_][A-Za-z0-9_]*' "${res_dirs[@]}" | sed 's#^android:#attr #' || true
  grep -rhoE '[@?]android:[a-z]+/[A-Za-z0-9_.]+' "${res_dirs[@]}" \
    | sed -E 's#^[@?]android:([a-z]+)/#\1 #' || true
} | sort -u > "$ext/want.txt"
comm -23 "$ext/want.txt" "$ext/have.txt" > "$ext/missing.txt"
{
  echo '<resources>'
  for type in $(cut -d' ' -f1 "$ext/missing.txt" | sort -u); do
    consts=$(javap -constants -cp "$android_all" "android.R\$$type" 2>/dev/null \
      | sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \(-\{0,1\}[0-9]*\);/\1 \2/p') || true
    for name in $(sed -n "s/^$type //p" "$ext/missing.txt"); do
      id=$(printf '%s\n' "$consts" | awk -v n="${name//./_}" '$1==n {print $2; exit}')
      [ -n "$id" ] || continue
      case $type in
        attr)  echo "  <attr name=\"$name\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>" ;;
        color) echo "  <color name=\"$name\">#ff000000</color>" ;;
        dimen) echo "  <dimen name=\"$name\">0dp</dimen>" ;;
        string) echo "  <string name=\"$name\"></string>" ;;
        integer) echo "  <integer name=\"$name\">0</integer>" ;;
        bool) echo "  <bool name=\"$name\">false</bool>" ;;
        style) echo "  <style name=\"$name\"/>" ;;
        id) echo "  <item type=\"id\" name=\"$name\"/>" ;;
        *) echo "  <item type=\"$type\" name=\"$name\">@null</item>" ;;
      esac
      printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id"
    done
  done
  echo '</resources>'
} > "$ext/res/values/public.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$ext/AndroidManifest.xml"
aapt package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$ext/android-ext.apk"

rm -rf "$rdir"; mkdir -p "$rdir" "$(dirname "$apk")"
# aapt2 (not aapt v1, which needs attr as the first type): the app's res/values/public.xml pins
# ids such as attr 0x7f04.... Each res dir is compiled, then linked as overlays in order, the app's
# last so that it wins.
flat=$target/aapt2-flat; rm -rf "$flat"; mkdir -p "$flat"
overlays=()
for i in "${!res_dirs[@]}"; do
  [ "$i" = 0 ] && continue
  aapt2 compile --dir "${res_dirs[$i]}" -o "$flat/lib$i.zip"
  overlays+=(-R "$flat/lib$i.zip")
done
aapt2 compile --dir "${res_dirs[0]}" -o "$flat/app.zip"
aapt2 link --auto-add-overlay --no-version-vectors --manifest "$manifest" \
  -I "$framework" -I "$ext/android-ext.apk" "${overlays[@]}" -R "$flat/app.zip" \
  --java "$rdir" ${extra:+--extra-packages "$extra"} -o "$apk"

# 4. Robolectric's build-system integration file
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$pkg
PROPS
