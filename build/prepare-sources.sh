#!/usr/bin/env bash
# Mirrors src/main/java into <target>/src-main, less the exclusion list of pom.xml (build.excludes),
# so that kotlinc and javac both compile the same set of files.
# usage: prepare-sources.sh <basedir> <target> "<excluded paths, white-space separated>"
set -euo pipefail
base=$1 target=$2 excludes=${3:-}
out=$target/src-main
rm -rf "$out"
mkdir -p "$out"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) -print) | sed 's|^\./||' | sort > "$target/all-sources.txt"
printf '%s\n' $excludes | sed '/^$/d' | sort -u > "$target/excluded-sources.txt"
comm -23 "$target/all-sources.txt" "$target/excluded-sources.txt" > "$target/included-sources.txt"
missing=$(comm -13 "$target/all-sources.txt" "$target/excluded-sources.txt")
if [ -n "$missing" ]; then echo "build.excludes names files that do not exist:" >&2; echo "$missing" >&2; exit 1; fi
(cd "$base/src/main/java" && while read -r f; do mkdir -p "$out/$(dirname "$f")"; cp "$f" "$out/$f"; done < "$target/included-sources.txt")
# Kotlin and Java file names must be valid for the compilers: "X.2.java" style split files stay out via the list.
echo "sources: $(wc -l < "$target/included-sources.txt") of $(wc -l < "$target/all-sources.txt") files of src/main/java in the build"
