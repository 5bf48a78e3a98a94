#!/usr/bin/env bash
# Compiles every file of src/main/java, the excluded ones too, with stubs/ and the generated R,
# against the build's class path, and prints how many errors remain in each package.
# Run after the build has generated sources: mvn -q generate-sources && bash build/compile-all.sh
set -uo pipefail
cd "$(dirname "$0")/.."
out=target/compile-all
rm -rf $out && mkdir -p $out/classes
find src/main/java stubs target/generated-sources/r -name '*.java' 2>/dev/null > $out/sources.txt
javac -nowarn -Xlint:none -Xmaxerrs 100000 -encoding UTF-8 -source 8 -target 8 -proc:none \
  -cp "target/aar-classes:$(cat target/classpath.txt)" -d $out/classes @$out/sources.txt > $out/errors.txt 2>&1
sed -nE "s@^(src/main/java|stubs)/(.*)/[^/]*\.java:[0-9]+: error:.*@\2@p" $out/errors.txt | tr / . | sort | uniq -c | sort -rn
echo "errors: $(grep -c ': error:' $out/errors.txt) (full output in $out/errors.txt)"
