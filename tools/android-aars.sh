#!/usr/bin/env bash
# Android build step for Maven (no Gradle, no Android SDK); run by exec-maven-plugin, see pom.xml.
#
#   android-aars.sh main   unpack the compile-scope AARs into target/aar/main/, unzip their
#                          classes.jar (and libs/*.jar) into target/classes (= on the compile and
#                          test class path), then run Debian's aapt (v1) against Debian's
#                          framework-res.apk (API 29) to produce
#                            target/generated-sources/aapt/  R.java for the app package and for
#                                                            every library package with resources
#                            target/resources.ap_            compiled resources + assets, which
#                                                            Robolectric loads (test_config.properties)
#   android-aars.sh test   unpack the test-scope AARs (androidx.test:monitor, ... from Robolectric)
#                          and unzip their classes into target/test-classes
#
# The AAR list is written by maven-dependency-plugin:build-classpath (includeTypes=aar,
# localRepoProperty=REPO) to target/aar/<mode>-aars.txt: one line
# "REPO/<path in local repository>.aar:REPO/...", in pom.xml declaration order (a library before
# the libraries it depends on), which is also the aapt -S overlay order (earlier wins).
#
# Environment (set in pom.xml): BUILD_DIR BASEDIR LOCAL_REPO; for main also AAPT FRAMEWORK_RES
# MIN_SDK TARGET_SDK.
set -euo pipefail
mode=$1
list="$BUILD_DIR/aar/$mode-aars.txt"
unpack_root="$BUILD_DIR/aar/$mode"
if [ "$mode" = main ]; then classes="$BUILD_DIR/classes"; else classes="$BUILD_DIR/test-classes"; fi

extract() { # extract ZIP DEST: unzip, or the JDK's jar tool where unzip is missing
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then
    unzip -q -o "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 2> >(grep -v '^caution: excluded filename not matched' >&2) \
      || [ $? -eq 11 ]
  else
    (cd "$2" && jar xf "$1")
  fi
}

# When the AAR list changed (a version bump...), start over: old classes must not linger.
# (Both directories are refilled: javac recompiles missing classes, resources are copied later.)
[ -f "$list" ] || : > "$list"
if [ -f "$unpack_root/.list" ] && ! cmp -s "$list" "$unpack_root/.list"; then
  echo "android-aars.sh: AAR list changed, removing $unpack_root and $classes"
  rm -rf "$unpack_root" "$classes"
fi
mkdir -p "$classes" "$unpack_root"
cp "$list" "$unpack_root/.list"
aars=()
if [ -s "$list" ]; then IFS=':' read -r -a aars <<< "$(tr -d '\n' < "$list")"; fi
res_args=()
packages=()
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  rel=${aar#REPO/}
  file="$LOCAL_REPO/$rel"
  dir="$unpack_root/$(dirname "$rel")"
  if [ ! -f "$dir/.unpacked" ] || [ "$file" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"
    extract "$file" "$dir"
    # aapt v1 cannot read two things that AAPT2-built AARs contain:
    #  <id name="x"/>          -> "Found tag id where item is expected": use <item type="id" name="x"/>
    #  <attr format="f" name="android:x"/> in a declare-styleable
    #                          -> 'Attribute "android:x" has already been defined': drop the format
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    touch "$dir/.unpacked"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then extract "$jar" "$classes"; fi
  done
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # a library needs its R class only if it has resources (non-empty R.txt)
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then packages+=("$pkg"); fi
done

[ "$mode" = main ] || exit 0

command -v "$AAPT" >/dev/null 2>&1 || {
  echo "android-aars.sh: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || {
  echo "android-aars.sh: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# aapt v1 rejects a reference to an id that is declared further down in the same file
# (@id/x before @+id/x: "No resource found that matches the given name"); AAPT2 accepts it, and
# AARs contain it. Declare every referenced id up front in a generated values file.
ids_res="$BUILD_DIR/aar/ids-res"
rm -rf "$ids_res"; mkdir -p "$ids_res/values"
res_dirs=("$BASEDIR/src/main/res")
for ((i = 1; i < ${#res_args[@]}; i += 2)); do res_dirs+=("${res_args[i]}"); done
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { grep -rhoE '@id/[A-Za-z0-9_.]+' --include='*.xml' "${res_dirs[@]}" || true; } \
    | sed 's#@id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids_res/values/ids.xml"

gen="$BUILD_DIR/generated-sources/aapt"
apk="$BUILD_DIR/resources.ap_"
assets_args=()
if [ -d "$BASEDIR/src/main/assets" ]; then assets_args=(-A "$BASEDIR/src/main/assets"); fi
rm -rf "$gen"; mkdir -p "$gen"
packages+=(com.draromex.imageselectorlib com.draromex.cwpagelib)
extra=$(IFS=':'; echo "${packages[*]}")
cmd=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" -S "$ids_res" \
  "${assets_args[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$extra" \
  -J "$gen" -F "$apk")
"${cmd[@]}" || { echo "android-aars.sh: failed: ${cmd[*]}" >&2; exit 1; }
