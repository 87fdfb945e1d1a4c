#!/usr/bin/env bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources:
#   1. unpack the AARs that maven-dependency-plugin copied to target/aar/{main,test}
#      (classes.jar and libs/*.jar go into target/classes resp. target/test-classes);
#   2. aapt (Debian's, linked against Debian's framework-res.apk) compiles src/main/res plus
#      every AAR's res/ into one resource table: target/robolectric/resources.ap_, and writes
#      R.java for the app package; R.java for every AAR package is made from the AAR's R.txt
#      (library code loads androidx.core.R$id, androidx.lifecycle.runtime.R$id, ... at run time);
#   3. writes Robolectric's test_config.properties (binary resources mode).
# usage: tools/android-res.sh BASEDIR BUILDDIR [R_PACKAGE]
#   R_PACKAGE: the package of the app's R class when it is not the manifest's package; an R.java
#   committed in src/main/java for it is kept as the one copy (public.xml keeps its ids).
set -euo pipefail
BASE=$1
T=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK" ]; then
  echo "android-res.sh: needs Debian's aapt and $FRAMEWORK:" >&2
  echo "  apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# ---- 1. unpack AARs --------------------------------------------------------------------
extract() { # zip file, destination dir
  if command -v unzip >/dev/null 2>&1; then
    unzip -q -o "$1" -d "$2"
  else
    (mkdir -p "$2" && cd "$2" && jar xf "$1")
  fi
}
declare -A KMODULE=()   # META-INF/x.kotlin_module -> AAR: two AARs with one name would hide top-level functions
unpack_all() { # dir of *.aar, classes output dir
  local aar d j m
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d"
    extract "$aar" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] || continue
      if command -v unzip >/dev/null 2>&1; then
        for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true); do
          [ -n "${KMODULE[$m]:-}" ] && echo "android-res.sh: WARNING: $m in ${KMODULE[$m]} and $aar" >&2
          KMODULE[$m]=$aar
        done
      fi
      extract "$j" "$2"
    done
  done
  return 0
}
mkdir -p "$T/classes" "$T/test-classes"
unpack_all "$T/aar/main" "$T/classes"
unpack_all "$T/aar/test" "$T/test-classes"

# ---- 2. aapt ---------------------------------------------------------------------------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
R_PKG=${3:-$APP_PKG}
OUT=$T/robolectric
GEN=$T/generated-sources/r
rm -rf "$OUT" "$GEN"
mkdir -p "$OUT" "$GEN" "$OUT/assets"

# Robolectric reads components from a plain-text manifest: the app's, plus the <activity>
# elements of test AARs (androidx.compose.ui:ui-test-manifest declares ComponentActivity, which
# createComposeRule() starts), the part of Gradle's manifest merger that tests need.
extra_activities() {
  local m
  for m in "$T"/aar/test/*/AndroidManifest.xml; do
    [ -e "$m" ] || continue
    # print each <activity .../> or <activity ...>...</activity> element
    awk '/<activity/{on=1; head=1}
         on{print}
         on&&head&&/\/>/{on=0; next}
         on&&head&&/>/{head=0}
         on&&!head&&/<\/activity>/{on=0}' "$m"
  done
}
EXTRA=$(extra_activities)
awk -v extra="$EXTRA" '/<\/application>/{print extra} {print}' "$MANIFEST" > "$OUT/AndroidManifest.xml"

# AAR resources are written for aapt2 and a newer android.jar; Debian's aapt (v1) and its
# framework-res.apk (Android 10, API 29) need three rewrites of the unpacked copies:
#   <id name="x"/>                      -> <item name="x" type="id"/>   (aapt2-only tag)
#   res/*-v30 ... res/*-v99 folders      -> dropped (may name API 30+ framework resources)
#   lines naming android:ATTR unknown to API 29 (e.g. <attr name="android:lStar"/>) -> dropped
FW_ATTRS=$OUT/framework-public-attrs.txt
"$AAPT" dump resources "$FRAMEWORK" \
  | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000.*/\1/p' \
  | sort -u > "$FW_ATTRS"
sanitize_res() { # res dir
  find "$1" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
    -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
  local files unknown
  files=$(find "$1" -path '*/values*/*.xml' -type f)
  [ -n "$files" ] || return 0
  sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item name="\1" type="id"/>#g' $files
  unknown=$( { grep -ohE 'name="android:[A-Za-z0-9_]+"' $files || true; } | sed -E 's/name="android:(.*)"/\1/' | sort -u \
            | comm -23 - "$FW_ATTRS" | paste -sd'|' -)
  if [ -n "$unknown" ]; then
    sed -i -E "/name=\"android:($unknown)\"/d" $files
  fi
}

RES_ARGS=()
[ -d "$BASE/src/main/res" ] && RES_ARGS+=(-S "$BASE/src/main/res")
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
declare -A LIB_RTXT=()   # package -> R.txt files of the AARs with that package
for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do
  [ -d "$d" ] || continue
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    sanitize_res "$d/res"
    RES_ARGS+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$OUT/assets/"
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$R_PKG" ] && LIB_RTXT[$p]="${LIB_RTXT[$p]:-} $d/R.txt"
  fi
done

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" \
  -A "$OUT/assets" \
  -J "$GEN" \
  --custom-package "$R_PKG" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

if [ -f "$BASE/src/main/java/${R_PKG//.//}/R.java" ]; then
  rm "$GEN/${R_PKG//.//}/R.java"
fi

# R classes of the libraries, as the Android Gradle plugin makes them: each AAR's own symbols
# (its R.txt) with the ids of the merged table (the app's R.txt). A symbol that the rewrites
# above removed keeps a harmless value: 0, or for a styleable index X_android_Y that of X_Y.
gen_lib_r() { # package, R.txt files...
  local pkg=$1; shift
  local dir=$GEN/${pkg//.//}
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { v = $4; for (i = 5; i <= NF; i++) v = v " " $i; val[$2 " " $3] = v; next }
    NF >= 4 && !(($2 " " $3) in seen) {
      seen[$2 " " $3] = 1
      type = $1; cls = $2; name = $3; key = cls " " name
      if (key in val) v = val[key]
      else if (type == "int[]") v = "{ }"
      else {
        alt = name; sub(/_android_/, "_", alt)
        v = ((cls " " alt) in val) ? val[cls " " alt] : "0"
      }
      body[cls] = body[cls] "    public static final " type " " name " = " v ";\n"
    }
    END {
      print "package " pkg ";"
      print "public final class R {"
      for (c in body) printf "  public static final class %s {\n%s  }\n", c, body[c]
      print "}"
    }' "$OUT/R.txt" "$@" > "$dir/R.java"
}
for p in "${!LIB_RTXT[@]}"; do
  # shellcheck disable=SC2086
  gen_lib_r "$p" ${LIB_RTXT[$p]}
done

# ---- 3. Robolectric's build-system API file -------------------------------------------------
CFG=$T/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$R_PKG
EOF
echo "android-res.sh: resources of $APP_PKG (R in $R_PKG) and R.java for ${#LIB_RTXT[@]} AAR packages; $OUT/resources.ap_"
