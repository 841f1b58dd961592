#!/usr/bin/env bash
# Copies src/main/java and stubs/ into the folder that kotlinc and javac compile, less the files that
# build-exclusions.txt names (one path a line, relative to the project root, "# reason" after it).
# The classes compiled before in the folders that hold these sources are removed from <classes-dir>
# (which also holds the AARs' classes), so that a file taken out of the build leaves no stale class.
# Usage: prepare-sources.sh <basedir> <output-dir> <classes-dir>
set -euo pipefail
BASE="$1"; OUT="$2"; CLASSES="$3"
for root in "$BASE/src/main/java" "$BASE/stubs"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -name '*.java' -o -name '*.kt' | xargs -r -n1 dirname | sort -u) \
    | while read -r d; do rm -f "$CLASSES/$d"/*.class; done
done
rm -rf "$OUT"; mkdir -p "$OUT"
cp -rp "$BASE/src/main/java/." "$OUT/"
# stubs/backend is the backend stand-in, a test-scope source root of its own (pom.xml)
[ -d "$BASE/stubs" ] && (cd "$BASE/stubs" && find . -type f ! -path './backend/*' -exec cp -p --parents {} "$OUT/" \;)
while read -r path _; do
  case "$path" in ""|"#"*) continue ;; esac
  rel="${path#src/main/java/}"; rel="${rel#stubs/}"
  [ -e "$OUT/$rel" ] || { echo "build-exclusions.txt: no such file: $path" >&2; exit 1; }
  rm -rf "${OUT:?}/$rel"
done < "$BASE/build-exclusions.txt"
