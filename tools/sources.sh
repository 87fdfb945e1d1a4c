#!/usr/bin/env bash
# Collects the sources that the build compiles: src/main/java and stubs/, less every path that
# build-excludes.txt lists (one shell pattern per line, relative to src/main/java, then its reason
# after "#"; "*" matches across folders; a pattern after "!" keeps what it matches). The copy goes
# to BUILDDIR/sources/main.
# usage: tools/sources.sh BASEDIR BUILDDIR
set -euo pipefail
BASE=$1
OUT=$2/sources/main
rm -rf "$OUT"
mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
[ -d "$BASE/stubs" ] && cp -r "$BASE/stubs/." "$OUT/"
mapfile -t PATTERNS < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^[[:space:]]*$/d' "$BASE/build-excludes.txt")
left=0
cd "$OUT"
while IFS= read -r -d '' f; do
  f=${f#./}
  keep=0
  for p in "${PATTERNS[@]}"; do
    # shellcheck disable=SC2053
    if [[ $p == !* && $f == ${p#!} ]]; then keep=1; break; fi
  done
  [ $keep = 1 ] && continue
  for p in "${PATTERNS[@]}"; do
    # shellcheck disable=SC2053
    if [[ $p != !* && $f == $p ]]; then rm -f "$f"; left=$((left + 1)); break; fi
  done
done < <(find . -type f -print0)
echo "sources.sh: $(find . -type f | wc -l) files to compile, $left left out by build-excludes.txt"
