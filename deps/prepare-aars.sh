#!/usr/bin/env bash
# Unpacks each AAR that maven-dependency-plugin copied into $1/aar-files:
#  - its classes.jar (and libs/*.jar) into $1/classes, so this module's jar holds them all;
#  - its res/ into $1/aars/<name>/res, with <id name="x"/> rewritten to the form aapt v1 reads;
#  - one line "<res dir> <manifest package>" per AAR with resources into $1/aars.txt.
set -euo pipefail
out=$1
rm -rf "$out/aars" && mkdir -p "$out/aars" "$out/classes"
: > "$out/aars.txt"
for aar in "$out"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aars/$name"
  mkdir -p "$dir" && (cd "$dir" && unzip -qo "$aar")
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$out/classes" && unzip -qqo "$jar")
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"></id>#<item type="id" name="\1"/>#g' {} +
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    echo "$dir/res $pkg" >> "$out/aars.txt"
  fi
done
