#!/usr/bin/env bash
# Copies src/main/java and stubs/ into the folder that kotlinc and javac compile, less the files that
# build-exclusions.txt names (one path a line, relative to the project root, "# reason" after it).
# Usage: prepare-sources.sh <basedir> <output-dir>
set -euo pipefail
BASE="$1"; OUT="$2"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -rp "$BASE/src/main/java/." "$OUT/"
[ -d "$BASE/stubs" ] && cp -rp "$BASE/stubs/." "$OUT/"
while read -r path _; do
  case "$path" in ""|"#"*) continue ;; esac
  rel="${path#src/main/java/}"; rel="${rel#stubs/}"
  [ -e "$OUT/$rel" ] || { echo "build-exclusions.txt: no such file: $path" >&2; exit 1; }
  rm -rf "${OUT:?}/$rel"
done < "$BASE/build-exclusions.txt"
