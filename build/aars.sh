#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar/{main,test}: each one's classes.jar goes into
# target/classes (test AARs into target/test-classes), its res/ to aapt. aapt then writes R for the
# app, the base library and every AAR package, and the resource apk that Robolectric reads.
set -euo pipefail
framework=$1
t=target
mkdir -p $t/aars $t/classes $t/test-classes $t/aar-classes $t/generated-sources/r
res=(-S src/main/res)
pkgs=com.example.baselibary
for kind in main test; do
  for aar in $t/aar/$kind/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$t/aars/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    if [ -f "$dir/classes.jar" ]; then
      if [ $kind = main ]; then
        unzip -qo "$dir/classes.jar" -d $t/classes -x 'META-INF/*' >/dev/null 2>&1 || true
        unzip -qo "$dir/classes.jar" -d $t/aar-classes -x 'META-INF/*' >/dev/null 2>&1 || true
      else
        unzip -qo "$dir/classes.jar" -d $t/test-classes -x 'META-INF/*' >/dev/null 2>&1 || true
      fi
    fi
    [ $kind = main ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # The first commit holds com.android.databinding.library.R with its own numbers.
    if [ -n "$pkg" ] && [ "$pkg" != com.android.databinding.library ]; then pkgs="$pkgs:$pkg"; fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
  done
done
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  "${res[@]}" -I "$framework" --extra-packages "$pkgs" -F $t/resources.ap_
