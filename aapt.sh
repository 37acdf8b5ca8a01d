#!/usr/bin/env bash
# Links the app's resources with those of the AARs in target/aar into target/app.apk (read by
# Robolectric), writes the androidx R classes to target/gen and unpacks the AARs' classes into
# target/classes. The app's own R is the one in src.
set -eu
cd "$(dirname "$0")/target"
rm -rf aar-x gen && mkdir -p aar-x gen classes
res=()
for aar in aar/*.aar; do
  d=aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
  [ ! -d "$d/res" ] || res+=(-S "$d/res")
done
# aapt v1 knows no <id> tag.
grep -rl '<id ' aar-x | xargs -r sed -i 's|<id name=|<item type="id" name=|'
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk --extra-packages \
  androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate
rm -r gen/com
