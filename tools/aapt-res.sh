#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin:copy-dependencies copied (repository layout),
# puts their classes on the compile / test classpath (target/classes, target/test-classes),
# then runs aapt v1 (Debian package "aapt") to generate R.java for the app package AND every
# library package that has resources, a binary resource apk and the merged assets.
# Usage: aapt-res.sh <basedir> <build-dir> <app-package> <framework-res.apk> <min-sdk> <target-sdk> [extra-R-packages a:b]
set -euo pipefail
BASE="$1"; OUT="$2"; PKG="$3"; FW="$4"; MINSDK="$5"; TGTSDK="$6"; APPEXTRA="${7:-}"
GEN="$OUT/generated-sources/r"
UNP="$OUT/aar-unpacked"

sanitize_res() { [ -d "$1" ] && perl "$(dirname "$0")/fix-aar-res.pl" "$1"; return 0; }

unpack() {  # $1 = dir with .aar files (repo layout), $2 = classes output dir, $3 = unpack root
  local src="$1" classes="$2" root="$3" aar rel dest st
  local -A keep=()
  mkdir -p "$classes" "$root" "$src"
  while IFS= read -r aar; do
    rel="${aar#$src/}"; dest="$root/$(dirname "$rel")"      # <group path>/<artifactId>/<version>
    keep["$dest"]=1
    if [ ! -f "$dest/.stamp" ] || [ "$aar" -nt "$dest/.stamp" ]; then
      rm -rf "$dest"; mkdir -p "$dest"
      unzip -q -o "$aar" -d "$dest"
      [ -f "$dest/classes.jar" ] && unzip -q -o "$dest/classes.jar" -d "$classes"
      for j in "$dest"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$classes"; done
      sanitize_res "$dest/res"
      touch "$dest/.stamp"
    fi
  done < <(find "$src" -name '*.aar' | sort)
  # forget AARs that are no longer dependencies (version bumps); their classes stay in target/classes
  # until "mvn clean", but their res must not reach aapt
  while IFS= read -r st; do [ -n "${keep[$(dirname "$st")]:-}" ] || rm -rf "$(dirname "$st")"; done \
    < <(find "$root" -name .stamp)
  rm -rf "$src"    # copy-dependencies refills it on every build; stale .aar files must not linger
  rm -f "$classes/META-INF/MANIFEST.MF"
}
unpack "$OUT/aar/main" "$OUT/classes" "$UNP/main"
unpack "$OUT/aar/test" "$OUT/test-classes" "$UNP/test"

rm -rf "$GEN" "$OUT/merged-assets" "$OUT/aapt"; mkdir -p "$GEN" "$OUT/merged-assets" "$OUT/aapt"
resargs=(-S "$BASE/src/main/res")          # app res first = highest priority
extra=()
[ -n "$APPEXTRA" ] && IFS=: read -r -a extra <<<"$APPEXTRA"
while IFS= read -r mf; do
  d="$(dirname "$mf")"
  lp="$(grep -o 'package="[^"]*"' "$mf" | head -1 | cut -d'"' -f2)"
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/merged-assets/"; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resargs+=(-S "$d/res")
    [ "$lp" != "$PKG" ] && extra+=("$lp")
  fi
done < <(find "$UNP/main" -name AndroidManifest.xml | sort)
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$OUT/merged-assets/"; fi

extrapk="$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)"
echo "aapt: $((${#resargs[@]}/2)) res dirs; extra packages: $extrapk" >&2
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version "$MINSDK" --target-sdk-version "$TGTSDK" \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${resargs[@]}" \
  -A "$OUT/merged-assets" \
  -J "$GEN" \
  --extra-packages "$extrapk" \
  --output-text-symbols "$OUT/aapt" \
  -F "$OUT/resources.ap_"
