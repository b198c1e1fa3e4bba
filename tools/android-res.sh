#!/usr/bin/env bash
# Android resources for the Maven build: unpacks the AARs, makes the app's R with Debian's aapt and
# each library's R from its R.txt, and writes Robolectric's test_config.properties.
# usage: android-res.sh <basedir> <build dir> <android-all jar>
set -euo pipefail
base=$1; build=$2; androidall=$3
tools=$base/tools; out=$build/android; gen=$build/generated-sources/aapt
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$out/aars" "$gen" "$build/classes" "$build/test-classes"

unpack() {  # $1 classpath file, $2 classes dir; prints the unpacked dirs
  local list; list=$(tr ':' '\n' < "$1" | grep -vxFf <(tr ':' '\n' < "${3:-/dev/null}") || true)
  for aar in $list; do
    [ -n "$aar" ] || continue
    local d=$out/aars/$(basename "$aar" .aar)
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
      [ ! -d "$d/res" ] || perl "$tools/aapt2-compat.pl" "$d/res"
      touch "$d/.done"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'module-info.class' 2>/dev/null || [ $? = 11 ]; done
    echo "$d"
  done
}
mapfile -t main < <(unpack "$out/aars-main.txt" "$build/classes")
unpack "$out/aars-test.txt" "$build/test-classes" "$out/aars-main.txt" >/dev/null

# Framework resources newer than framework-res.apk (API 29), at their real android-all (API 35) ids.
ext=$out/android-ext.apk
if [ ! -f "$ext" ] || [ "$androidall" -nt "$ext" ]; then
  x=$out/android-ext; rm -rf "$x"; mkdir -p "$x/res/values" "$x/cls"
  aapt dump resources "$fw" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\).*/\1/p' | sort -u > "$x/have.txt"
  (cd "$x/cls" && unzip -qo "$androidall" 'android/R$*.class')
  for c in attr color string id bool dimen drawable; do
    javap -constants -cp "$x/cls" "android.R\$$c" | sed -n "s/.*public static final int \([A-Za-z0-9_]*\) = \(-\?[0-9]*\);/$c \1 \2/p"
  done | perl "$tools/android-ext.pl" "$x/have.txt" > "$x/res/values/public.xml"
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$x/AndroidManifest.xml"
  aapt package -f -x -M "$x/AndroidManifest.xml" -S "$x/res" -F "$ext" 2>&1 | grep -v 'inconsistent\|Package not found' || true
fi

resargs=(-S "$base/src/main/res")
for d in "${main[@]}"; do [ ! -d "$d/res" ] || resargs+=(-S "$d/res"); done
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${resargs[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo "-A $base/src/main/assets" ) \
  -I "$fw" -I "$ext" -J "$gen" --output-text-symbols "$out" -F "$out/resources.ap_" 2>&1 \
  | grep -v 'inconsistent\|Package not found\|no default translation\|^ResourceType W' || true
[ -f "$out/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

# Each library's R (and the second app package's) with just the symbols its R.txt names, at the app's values.
rpkg() { awk -v pkg="$1" -f "$tools/r-java.awk" "$out/R.txt" "$2" > "$gen/$(echo "$1" | tr . /)/R.java"; }
for d in "${main[@]}"; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ ! -f "$gen/$(echo "$p" | tr . /)/R.java" ] || continue
  mkdir -p "$gen/$(echo "$p" | tr . /)"; rpkg "$p" "$d/R.txt"
done
mkdir -p "$gen/com/dortalor/begamob/fingerprintapplock"; rpkg com.dortalor.begamob.fingerprintapplock "$out/R.txt"

mkdir -p "$build/generated-test-resources/robolectric/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$base/src/main/AndroidManifest.xml" "$out/resources.ap_" \
  > "$build/generated-test-resources/robolectric/com/android/tools/test_config.properties"
