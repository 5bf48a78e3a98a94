#!/usr/bin/env bash
# aapt over src/main/res and the unpacked AARs' res (target/aars/*/res): writes R for the app,
# com.example.baselibary and every AAR package into OUT/generated-sources/r, and OUT/resources.ap_.
# Usage: build/aapt.sh FRAMEWORK_RES_APK OUT
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1 out=$2
rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r"
res=(-S src/main/res)
pkgs=com.example.baselibary
for dir in target/aars/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # The first commit holds com.android.databinding.library.R with its own numbers.
  if [ -n "$pkg" ] && [ "$pkg" != com.android.databinding.library ]; then pkgs="$pkgs:$pkg"; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
done
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml \
  "${res[@]}" -I "$framework" --extra-packages "$pkgs" -F "$out/resources.ap_"
