#!/usr/bin/env bash
# Compiles every file of src/main/java, the excluded ones too, with stubs/ and a fresh R, against
# the build's class path, and prints how many errors remain in each package.
# Needs one build first (mvn -B generate-sources). OUT=dir keeps its output apart (default
# target/compile-all); arguments, if any, are package prefixes to print the errors of.
set -uo pipefail
cd "$(dirname "$0")/.."
out=${OUT:-target/compile-all}
rm -rf "$out/classes" && mkdir -p "$out/classes"
bash build/aapt.sh /usr/share/android-framework-res/framework-res.apk "$out" > "$out/aapt.txt" 2>&1 \
  || { cat "$out/aapt.txt"; echo "aapt failed"; exit 1; }
find src/main/java stubs "$out/generated-sources/r" -name '*.java' 2>/dev/null > "$out/sources.txt"
javac -nowarn -Xlint:none -Xmaxerrs 100000 -encoding UTF-8 -source 8 -target 8 -proc:none -J-Xmx2g \
  -cp "target/aar-classes:$(cat target/classpath.txt)" -d "$out/classes" @"$out/sources.txt" > "$out/errors.txt" 2>&1
sed -nE "s@^(src/main/java|stubs)/(.*)/[^/]*\.java:[0-9]+: error:.*@\2@p" "$out/errors.txt" | tr / . | sort | uniq -c | sort -rn
echo "errors: $(grep -c ': error:' "$out/errors.txt") (full output in $out/errors.txt)"
for p in "$@"; do
  grep -A2 "^src/main/java/$(echo "$p" | tr . /)/.*: error:" "$out/errors.txt"
done
