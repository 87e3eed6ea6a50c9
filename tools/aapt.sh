#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class paths (target/classes for the
# app's, target/test-classes for the tests'), and makes R for the app and for every AAR's package,
# with the resources package (.ap_, assets included) that Robolectric loads.
# Usage: tools/aapt.sh TARGET_DIR PROJECT_DIR FRAMEWORK_RES_APK
set -e
target=$1 project=$2 framework=$3
cd "$target"
res=() packages=()
mkdir -p aar classes test-classes generated-sources/r
for f in aars/*.aar test-aars/*.aar; do
  [ -f "$f" ] || continue
  n=$(basename "$f" .aar)
  rm -rf "aar/$n"; unzip -qo "$f" -d "aar/$n"
  out=classes
  case $f in test-aars/*) out=test-classes ;; esac
  for j in "aar/$n/classes.jar" aar/"$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'
  done
  if [ -d "aar/$n/res" ] && [ $out = classes ]; then
    res+=(-S "aar/$n/res")
    packages+=("$(grep -o 'package="[^"]*"' "aar/$n/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -J generated-sources/r -M "$project/src/main/AndroidManifest.xml" \
  -S "$project/src/main/res" "${res[@]}" -A "$project/src/main/assets" -I "$framework" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_
