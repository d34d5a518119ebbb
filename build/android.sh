#!/bin/sh
# Unpacks the support-library AARs (classes into target/classes, resources for aapt),
# then has aapt make R.java and the resource package that Robolectric loads.
set -e
rm -rf target/aar-x target/generated-sources/r && mkdir -p src/main/assets target/aar-x target/classes target/generated-sources/r
res=""; pkgs=""
for aar in target/aar/*.aar; do
  d=target/aar-x/$(basename "$aar" .aar); mkdir -p "$d"
  (cd "$d" && jar xf "../../aar/$(basename "$aar")")
  (cd target/classes && jar xf "../../$d/classes.jar") 
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
rm -rf target/classes/META-INF
(cd target/aar-test && jar xf monitor-1.8.0.aar classes.jar)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  --extra-packages "${pkgs#:}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
