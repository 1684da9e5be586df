#!/usr/bin/env bash
# Build step run by Maven (generate-sources), from the project root:
#  1. stages src/main/java and stubs/java into target/staged-src, leaving out the files on
#     tools/kept-out.txt (one path a line, relative to src/main/java; '#' starts a comment), and
#     src/test/java into target/staged-test, leaving out its lines 'test:<path>' (relative to src/test/java);
#  2. unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to
#     target/classes (compile; emptied of every other class first) or target/test-aar-classes (test);
#  3. makes R for the app and every AAR with resources using Debian's aapt, and the compiled
#     resource package that Robolectric reads (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. staging
mkdir -p "$T/staged-src"
sed -e '/^\s*#/d' tools/kept-out.txt | sed -e 's/\s*#.*//' -e '/^\s*$/d' > "$T/kept-out.all"
grep -v '^test:' "$T/kept-out.all" | sed 's|^|/|' > "$T/kept-out.rsync" || true
grep '^test:' "$T/kept-out.all" | sed 's|^test:|/|' > "$T/kept-out-tests.rsync" || true
rsync -a --delete --delete-excluded --exclude-from="$T/kept-out.rsync" src/main/java/ "$T/staged-src/"
if [ -d stubs/java ]; then rsync -a stubs/java/ "$T/staged-src/"; fi
mkdir -p "$T/staged-test" src/test/java
rsync -a --delete --delete-excluded --exclude-from="$T/kept-out-tests.rsync" src/test/java/ "$T/staged-test/"

# 2. AARs
mkdir -p "$T/aar-classes" "$T/test-aar-classes" "$T/aar"
for scope_dir in "$T"/aars/*; do
  [ -d "$scope_dir" ] || continue
  scope=$(basename "$scope_dir")
  dest="$T/aar-classes"; [ "$scope" = test ] && dest="$T/test-aar-classes"
  for aar in "$scope_dir"/*.aar; do
    name=$(basename "$aar" .aar)
    out="$T/aar/$name"
    [ -f "$out/.done-v2" ] && continue
    rm -rf "$out"; mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -d "$dest" -x 'META-INF/*'
      unzip -qq -o "$jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true
    done
    echo "$scope" > "$out/scope"
    touch "$out/.done-v2"
  done
done

# every build starts from the AARs' classes alone: no class of an earlier build (of a file since kept out) stays
rsync -a --delete "$T/aar-classes/" "$T/classes/"
rm -rf "$T/test-classes"

# 3. resources
gen="$T/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
args=(-S src/main/res)
pkgs=()
for out in "$T"/aar/*; do
  [ "$(cat "$out/scope")" = test ] && continue
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then args+=(-S "$out/res"); fi
  if [ -s "$out/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${args[@]}" \
  -I "$FRAMEWORK" -J "$gen" -F "$T/resources.ap_" --extra-packages "$extra"

mkdir -p "$T/test-aar-classes/com/android/tools"
cat > "$T/test-aar-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.melvirix.assistant.prestashop
EOF
