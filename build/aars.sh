#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar/{main,test}: each one's classes.jar goes into
# target/classes and target/aar-classes (test AARs into target/test-classes), its res/ stays in
# target/aars/<name>/res for aapt. Then build/aapt.sh writes R and the resource apk.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aars $t/aars-test $t/classes $t/test-classes $t/aar-classes
for kind in main test; do
  for aar in $t/aar/$kind/*.aar; do
    [ -e "$aar" ] || continue
    dir=$t/aars$([ $kind = test ] && echo -test)/$(basename "$aar" .aar)
    fresh=no
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir" && fresh=yes
    fi
    [ -f "$dir/classes.jar" ] || continue
    # unzip exits 11 when a jar has no META-INF to leave out
    if [ $kind = main ]; then
      unzip -qo "$dir/classes.jar" -d $t/classes -x 'META-INF/*' >/dev/null 2>&1 || true
      [ $fresh = no ] || unzip -qo "$dir/classes.jar" -d $t/aar-classes -x 'META-INF/*' >/dev/null 2>&1 || true
    else
      unzip -qo "$dir/classes.jar" -d $t/test-classes -x 'META-INF/*' >/dev/null 2>&1 || true
    fi
  done
done
bash build/aapt.sh "$1" $t
